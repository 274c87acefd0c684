package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootAccountSwitchPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootArticleClickPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootBrowserPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCleanFolderPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCommentOpenPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootComposablePlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFamilyEventPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFileOpenPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPaymentEventPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPlanPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootQrCodePlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootSpacePaymentPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootTransactionsPlatformPort;

/**
 * Supplies AccountStackRootNavBindingsAssembler from fifteen providers, one per account stack root
 * port, including the navigation port, the toast port and the per feature platform ports. It keeps
 * only providers, so each get builds a new assembler and asks every provider again; whether the
 * same port objects come back depends on how each provider is bound.
 */
public final class AccountStackRootNavBindingsAssembler_Factory implements hq.e_2 {
  private final hq.e_2 qrCodePlatformPortProvider;

  private final hq.e_2 navigationPortProvider;

  private final hq.e_2 articleClickPlatformPortProvider;

  private final hq.e_2 fileOpenPlatformPortProvider;

  private final hq.e_2 paymentEventPlatformPortProvider;

  private final hq.e_2 composablePlatformPortProvider;

  private final hq.e_2 commentOpenPlatformPortProvider;

  private final hq.e_2 transactionsPlatformPortProvider;

  private final hq.e_2 spacePaymentPlatformPortProvider;

  private final hq.e_2 browserPlatformPortProvider;

  private final hq.e_2 planPlatformPortProvider;

  private final hq.e_2 accountSwitchPlatformPortProvider;

  private final hq.e_2 familyEventPlatformPortProvider;

  private final hq.e_2 cleanFolderPlatformPortProvider;

  private final hq.e_2 toastPlatformPortProvider;

  /**
   * Fifteen parameters of one type: the compiler cannot detect reordering, so any added or removed
   * port must be changed in the same position here, in create, in get and in newInstance.
   */
  private AccountStackRootNavBindingsAssembler_Factory(
      hq.e_2 qrCodePlatformPortProvider,
      hq.e_2 navigationPortProvider,
      hq.e_2 articleClickPlatformPortProvider,
      hq.e_2 fileOpenPlatformPortProvider,
      hq.e_2 paymentEventPlatformPortProvider,
      hq.e_2 composablePlatformPortProvider,
      hq.e_2 commentOpenPlatformPortProvider,
      hq.e_2 transactionsPlatformPortProvider,
      hq.e_2 spacePaymentPlatformPortProvider,
      hq.e_2 browserPlatformPortProvider,
      hq.e_2 planPlatformPortProvider,
      hq.e_2 accountSwitchPlatformPortProvider,
      hq.e_2 familyEventPlatformPortProvider,
      hq.e_2 cleanFolderPlatformPortProvider,
      hq.e_2 toastPlatformPortProvider) {
    this.qrCodePlatformPortProvider = qrCodePlatformPortProvider;
    this.navigationPortProvider = navigationPortProvider;
    this.articleClickPlatformPortProvider = articleClickPlatformPortProvider;
    this.fileOpenPlatformPortProvider = fileOpenPlatformPortProvider;
    this.paymentEventPlatformPortProvider = paymentEventPlatformPortProvider;
    this.composablePlatformPortProvider = composablePlatformPortProvider;
    this.commentOpenPlatformPortProvider = commentOpenPlatformPortProvider;
    this.transactionsPlatformPortProvider = transactionsPlatformPortProvider;
    this.spacePaymentPlatformPortProvider = spacePaymentPlatformPortProvider;
    this.browserPlatformPortProvider = browserPlatformPortProvider;
    this.planPlatformPortProvider = planPlatformPortProvider;
    this.accountSwitchPlatformPortProvider = accountSwitchPlatformPortProvider;
    this.familyEventPlatformPortProvider = familyEventPlatformPortProvider;
    this.cleanFolderPlatformPortProvider = cleanFolderPlatformPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public AccountStackRootNavBindingsAssembler get() {
    // Resolves all fifteen providers in constructor order before building; a failure or mismatched
    // type in any one aborts the whole assembler, and providers after it are never asked.
    return newInstance((AccountStackRootQrCodePlatformPort) qrCodePlatformPortProvider.get(), (AccountStackRootNavigationPort) navigationPortProvider.get(), (AccountStackRootArticleClickPlatformPort) articleClickPlatformPortProvider.get(), (AccountStackRootFileOpenPlatformPort) fileOpenPlatformPortProvider.get(), (AccountStackRootPaymentEventPlatformPort) paymentEventPlatformPortProvider.get(), (AccountStackRootComposablePlatformPort) composablePlatformPortProvider.get(), (AccountStackRootCommentOpenPlatformPort) commentOpenPlatformPortProvider.get(), (AccountStackRootTransactionsPlatformPort) transactionsPlatformPortProvider.get(), (AccountStackRootSpacePaymentPlatformPort) spacePaymentPlatformPortProvider.get(), (AccountStackRootBrowserPlatformPort) browserPlatformPortProvider.get(), (AccountStackRootPlanPlatformPort) planPlatformPortProvider.get(), (AccountStackRootAccountSwitchPlatformPort) accountSwitchPlatformPortProvider.get(), (AccountStackRootFamilyEventPlatformPort) familyEventPlatformPortProvider.get(), (AccountStackRootCleanFolderPlatformPort) cleanFolderPlatformPortProvider.get(), (AccountStackRootToastPlatformPort) toastPlatformPortProvider.get());
  }

  /**
   * Only way to obtain this factory, since the constructor is private; the argument list mirrors
   * the constructor one for one.
   */
  public static AccountStackRootNavBindingsAssembler_Factory create(
      hq.e_2 qrCodePlatformPortProvider,
      hq.e_2 navigationPortProvider,
      hq.e_2 articleClickPlatformPortProvider,
      hq.e_2 fileOpenPlatformPortProvider,
      hq.e_2 paymentEventPlatformPortProvider,
      hq.e_2 composablePlatformPortProvider,
      hq.e_2 commentOpenPlatformPortProvider,
      hq.e_2 transactionsPlatformPortProvider,
      hq.e_2 spacePaymentPlatformPortProvider,
      hq.e_2 browserPlatformPortProvider,
      hq.e_2 planPlatformPortProvider,
      hq.e_2 accountSwitchPlatformPortProvider,
      hq.e_2 familyEventPlatformPortProvider,
      hq.e_2 cleanFolderPlatformPortProvider,
      hq.e_2 toastPlatformPortProvider) {
    return new AccountStackRootNavBindingsAssembler_Factory(qrCodePlatformPortProvider, navigationPortProvider, articleClickPlatformPortProvider, fileOpenPlatformPortProvider, paymentEventPlatformPortProvider, composablePlatformPortProvider, commentOpenPlatformPortProvider, transactionsPlatformPortProvider, spacePaymentPlatformPortProvider, browserPlatformPortProvider, planPlatformPortProvider, accountSwitchPlatformPortProvider, familyEventPlatformPortProvider, cleanFolderPlatformPortProvider, toastPlatformPortProvider);
  }

  /**
   * Takes already resolved ports and passes them to the assembler constructor in the same order,
   * so that constructor fixes the order used throughout this class.
   */
  public static AccountStackRootNavBindingsAssembler newInstance(
      AccountStackRootQrCodePlatformPort qrCodePlatformPort,
      AccountStackRootNavigationPort navigationPort,
      AccountStackRootArticleClickPlatformPort articleClickPlatformPort,
      AccountStackRootFileOpenPlatformPort fileOpenPlatformPort,
      AccountStackRootPaymentEventPlatformPort paymentEventPlatformPort,
      AccountStackRootComposablePlatformPort composablePlatformPort,
      AccountStackRootCommentOpenPlatformPort commentOpenPlatformPort,
      AccountStackRootTransactionsPlatformPort transactionsPlatformPort,
      AccountStackRootSpacePaymentPlatformPort spacePaymentPlatformPort,
      AccountStackRootBrowserPlatformPort browserPlatformPort,
      AccountStackRootPlanPlatformPort planPlatformPort,
      AccountStackRootAccountSwitchPlatformPort accountSwitchPlatformPort,
      AccountStackRootFamilyEventPlatformPort familyEventPlatformPort,
      AccountStackRootCleanFolderPlatformPort cleanFolderPlatformPort,
      AccountStackRootToastPlatformPort toastPlatformPort) {
    return new AccountStackRootNavBindingsAssembler(qrCodePlatformPort, navigationPort, articleClickPlatformPort, fileOpenPlatformPort, paymentEventPlatformPort, composablePlatformPort, commentOpenPlatformPort, transactionsPlatformPort, spacePaymentPlatformPort, browserPlatformPort, planPlatformPort, accountSwitchPlatformPort, familyEventPlatformPort, cleanFolderPlatformPort, toastPlatformPort);
  }
}
