/*
 * Wraps a report action as a one-argument Kotlin function that receives the reason string; the
 * action targets either a channel profile article or a search article. The three constructors fill
 * shared, loosely typed slots with the article item, the parameter map or the popup port, and each
 * fixes the variant. invoke reads the variant and casts each slot back to the type its constructor
 * stored there. It then forwards everything, with the reason, to a reportFromPopup or
 * reportWithParams helper and returns that helper's result. Because the casts follow the variant,
 * the constructor and variant must agree.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 频道主页文章与搜索文章"举报"回调的 Java 风格 Lambda，按 {@code variant} 分发：
 *
 * <ul>
 *   <li>v0 — 频道主页文章，经 XPopup 端口举报
 *   <li>v1 — 频道主页文章，带参数表举报
 *   <li>v2 — 搜索文章，经 XPopup 端口举报
 *   <li>v3 — 搜索文章，带参数表举报
 * </ul>
 *
 * <p>使用 {@link kotlin.jvm.functions.Function1} 接口契约，参数为举报理由字符串。
 */
public final class ProfileArticleReportLambda implements kotlin.jvm.functions.Function1 {

  /**
   * Fixed per instance. Variants 1 and 3 come from the two dedicated constructors; 0 and 2 come
   * from the id passed to the popup constructor.
   */
  public final int variant;
  public final FragmentActivity fragment;
  public final ChannelBridgeUiHostPort uiHostPort;
  public final ChannelBridgeNetworkPort networkPort;
  // v0/v1/v2：文章条目；v3：参数表
  public final Object itemOrParams;
  // v0/v2：XPopup 端口；v1：参数表；v3：搜索文章条目
  public final Object portOrArg;
  // v0/v2：LinkedHashMap；v1/v3：String
  public final Serializable extra;
  public final ChannelToastPort toastPort;

  /**
   * Builds variant 1 for a profile article. Here the map goes into portOrArg, whereas the search
   * constructor puts it into itemOrParams.
   */
  public ProfileArticleReportLambda(
      FragmentActivity fragment,
      ChannelBridgeUiHostPort uiHostPort,
      ChannelBridgeNetworkPort networkPort,
      ChannelProfileArticleItem profileArticleItem,
      Map params,
      String label,
      ChannelToastPort toastPort) {
    variant = 1;
    this.fragment = fragment;
    this.uiHostPort = uiHostPort;
    this.networkPort = networkPort;
    this.itemOrParams = profileArticleItem;
    this.portOrArg = params;
    this.extra = label;
    this.toastPort = toastPort;
  }

  @Override
  public final Object invoke(Object p1) {
    String reason;

    // Each branch casts the slots exactly as its constructor filled them. If the variant does not
    // match the stored types, the failure is a ClassCastException at invoke time, not at
    // construction.
    switch (variant) {
      case 0:
        {
          ChannelSearchArticleXPopupPort popupPort = (ChannelSearchArticleXPopupPort) portOrArg;
          ChannelProfileArticleItem profileArticleItem = (ChannelProfileArticleItem) itemOrParams;
          LinkedHashMap extras = (LinkedHashMap) extra;
          // The reason is cast, not converted. A non-String argument throws ClassCastException,
          // while null is forwarded as null.
          reason = (String) p1;
          return ChannelProfileStackNavBindingsKt$reportChannelProfileArticle$1$1.reportFromPopup(
              popupPort,
              fragment,
              uiHostPort,
              networkPort,
              profileArticleItem,
              extras,
              toastPort,
              reason);
        }
      case 1:
        {
          ChannelProfileArticleItem profileArticleItem = (ChannelProfileArticleItem) itemOrParams;
          Map params = (Map) portOrArg;
          String label = (String) extra;
          reason = (String) p1;
          return ChannelProfileStackNavBindingsKt$reportChannelProfileArticle$1$1.reportWithParams(
              fragment,
              uiHostPort,
              networkPort,
              profileArticleItem,
              params,
              label,
              toastPort,
              reason);
        }
      case 2:
        {
          ChannelSearchArticleXPopupPort popupPort = (ChannelSearchArticleXPopupPort) portOrArg;
          SearchArticleItem searchArticleItem = (SearchArticleItem) itemOrParams;
          LinkedHashMap extras = (LinkedHashMap) extra;
          reason = (String) p1;
          return ChannelSearchArticleStackNavBindingsKt$reportSearchArticle$1$1.reportFromPopup(
              popupPort,
              fragment,
              uiHostPort,
              networkPort,
              searchArticleItem,
              extras,
              toastPort,
              reason);
        }
      default:
        {
          // Unlike case 1, the search item sits in portOrArg and the map in itemOrParams, matching
          // the search constructor. Any variant other than 0, 1 or 2 ends up here.
          SearchArticleItem searchArticleItem = (SearchArticleItem) portOrArg;
          Map params = (Map) itemOrParams;
          String label = (String) extra;
          reason = (String) p1;
          return ChannelSearchArticleStackNavBindingsKt$reportSearchArticle$1$1.reportWithParams(
              fragment,
              uiHostPort,
              networkPort,
              searchArticleItem,
              params,
              label,
              toastPort,
              reason);
        }
    }
  }

  /**
   * Builds variant 3 for a search article with a parameter map and a label.
   */
  public ProfileArticleReportLambda(
      FragmentActivity fragment,
      ChannelBridgeUiHostPort uiHostPort,
      ChannelBridgeNetworkPort networkPort,
      SearchArticleItem searchArticleItem,
      Map params,
      String label,
      ChannelToastPort toastPort) {
    variant = 3;
    this.fragment = fragment;
    this.uiHostPort = uiHostPort;
    this.networkPort = networkPort;
    this.portOrArg = searchArticleItem;
    this.itemOrParams = params;
    this.extra = label;
    this.toastPort = toastPort;
  }

  /**
   * Popup constructor. Pass id 0 for a ChannelProfileArticleItem or id 2 for a SearchArticleItem,
   * because invoke casts articleItem according to the id and nothing checks it here.
   */
  public ProfileArticleReportLambda(
      ChannelSearchArticleXPopupPort popupPort,
      FragmentActivity fragment,
      ChannelBridgeUiHostPort uiHostPort,
      ChannelBridgeNetworkPort networkPort,
      Object articleItem,
      LinkedHashMap extras,
      ChannelToastPort toastPort,
      int id) {
    variant = id;
    this.portOrArg = popupPort;
    this.fragment = fragment;
    this.uiHostPort = uiHostPort;
    this.networkPort = networkPort;
    this.itemOrParams = articleItem;
    this.extra = extras;
    this.toastPort = toastPort;
  }
}
