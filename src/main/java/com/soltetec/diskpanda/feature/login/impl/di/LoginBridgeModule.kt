/*
 * Wires each login-feature bridge interface, plus the core AuthDeviceGateway, to its
 * implementation in the application-wide Hilt component, so any class that injects one of these
 * types receives the matching Impl. Every binding here is @Binds with @Singleton, so Dagger
 * creates no wrapper and hands out one shared instance per interface for the app's lifetime. Each
 * Impl must be constructor-injectable and implement the type it is bound to, or the Dagger graph
 * fails to compile.
 */
package com.soltetec.diskpanda.feature.login.impl.di

import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway
import com.soltetec.diskpanda.feature.login.api.bridge.AuthDevicePlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRootNavHostHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.login.impl.bridge.AuthDeviceGatewayImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.AuthDevicePlatformPortImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginRegionPlatformPortImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginRegionPortImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginRootNavHostHostPortImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginSessionPlatformPortImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginSessionPortImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginSplashPlatformPortImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginSplashPortImpl
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginStackNavEntriesRegisterHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Hilt 绑定：**impl → api.bridge**。新增 Port 时在此添加 abstract + Binds。 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class LoginBridgeModule {

  /**
   * Splash, session and region each come as a plain Port and as a PlatformPort, bound separately,
   * so injecting one of the pair never yields the other.
   */
  @Binds @Singleton
  abstract fun bindLoginSplashPort(impl: LoginSplashPortImpl): LoginSplashPort

  @Binds @Singleton
  abstract fun bindLoginSessionPort(impl: LoginSessionPortImpl): LoginSessionPort

  @Binds @Singleton
  abstract fun bindLoginRegionPort(impl: LoginRegionPortImpl): LoginRegionPort

  /**
   * AuthDeviceGateway is declared in the core data layer but its implementation is supplied here;
   * a second binding for the same interface in SingletonComponent would be a duplicate-binding
   * compile error.
   */
  @Binds @Singleton
  abstract fun bindAuthDeviceGateway(impl: AuthDeviceGatewayImpl): AuthDeviceGateway

  @Binds @Singleton
  abstract fun bindLoginSplashPlatformPort(
    impl: LoginSplashPlatformPortImpl,
  ): LoginSplashPlatformPort

  @Binds @Singleton
  abstract fun bindLoginSessionPlatformPort(
    impl: LoginSessionPlatformPortImpl,
  ): LoginSessionPlatformPort

  @Binds @Singleton
  abstract fun bindLoginRegionPlatformPort(
    impl: LoginRegionPlatformPortImpl,
  ): LoginRegionPlatformPort

  @Binds @Singleton
  abstract fun bindAuthDevicePlatformPort(impl: AuthDevicePlatformPortImpl): AuthDevicePlatformPort

  /**
   * The root nav host port and the stack nav entry registration port are singletons as well, so
   * every caller shares the same host-side instance.
   */
  @Binds @Singleton
  abstract fun bindLoginRootNavHostHostPort(
    impl: LoginRootNavHostHostPortImpl,
  ): LoginRootNavHostHostPort

  @Binds @Singleton
  abstract fun bindLoginStackNavEntriesRegisterHostPort(
    impl: LoginStackNavEntriesRegisterHostPortImpl,
  ): LoginStackNavEntriesRegisterHostPort
}
