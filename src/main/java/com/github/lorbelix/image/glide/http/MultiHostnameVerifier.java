/*
 * HostnameVerifier that picks its check from the type given at construction: type 0 uses
 * SSLSocketClient.a, and any other value uses HttpUtils.a; the chosen method's result is returned
 * as is.
 */
package com.github.lorbelix.image.glide.http;

import com.jeffmony.downloader.utils.HttpUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 按类型选择主机名校验方式
 */
public final class MultiHostnameVerifier implements HostnameVerifier {
  public final int type;

  public MultiHostnameVerifier(int type) {
    this.type = type;
  }

  @Override
  public boolean verify(String hostname, SSLSession session) {
    switch (type) {
      case 0:
        return SSLSocketClient.a(hostname, session);
      default:
        return HttpUtils.a(hostname, session);
    }
  }

}
