/*
 * Creates the AccountStackRootNavBindingsAssembler, which receives fifteen stack-root ports. These
 * are the navigation port plus fourteen platform ports for QR codes, article clicks, file opening,
 * payment events, composables, comment opening, transactions, space payment, the browser, plans,
 * account switching, family events, folder cleaning and toasts. create stores one provider per
 * port. get() resolves every provider on each call and passes the ports to newInstance, which
 * calls the assembler's constructor. The factory keeps only these providers and no other state.
 */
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

public final class AccountStackRootNavBindingsAssembler_Factory implements dagger.internal.Factory {
  /**
   * One field per assembler dependency. The fields, the constructor, create, get() and newInstance
   * all list them in the same order, starting with the QR code port and ending with the toast
   * port.
   */
  private final dagger.internal.Provider qrCodePlatformPortProvider;

  /**
   * The navigation port is the only dependency here that is not a platform port. The same
   * AccountStackRootNavigationPort type is also taken by the article-click and file-open impl
   * factories.
   */
  private final dagger.internal.Provider navigationPortProvider;

  private final dagger.internal.Provider articleClickPlatformPortProvider;

  private final dagger.internal.Provider fileOpenPlatformPortProvider;

  private final dagger.internal.Provider paymentEventPlatformPortProvider;

  private final dagger.internal.Provider composablePlatformPortProvider;

  private final dagger.internal.Provider commentOpenPlatformPortProvider;

  private final dagger.internal.Provider transactionsPlatformPortProvider;

  private final dagger.internal.Provider spacePaymentPlatformPortProvider;

  private final dagger.internal.Provider browserPlatformPortProvider;

  private final dagger.internal.Provider planPlatformPortProvider;

  private final dagger.internal.Provider accountSwitchPlatformPortProvider;

  private final dagger.internal.Provider familyEventPlatformPortProvider;

  private final dagger.internal.Provider cleanFolderPlatformPortProvider;

  private final dagger.internal.Provider toastPlatformPortProvider;

  /**
   * Private, so the factory is only obtained through create. The constructor just stores each
   * provider without calling it, so no dependency is resolved until get().
   */
  private AccountStackRootNavBindingsAssembler_Factory(
      dagger.internal.Provider qrCodePlatformPortProvider,
      dagger.internal.Provider navigationPortProvider,
      dagger.internal.Provider articleClickPlatformPortProvider,
      dagger.internal.Provider fileOpenPlatformPortProvider,
      dagger.internal.Provider paymentEventPlatformPortProvider,
      dagger.internal.Provider composablePlatformPortProvider,
      dagger.internal.Provider commentOpenPlatformPortProvider,
      dagger.internal.Provider transactionsPlatformPortProvider,
      dagger.internal.Provider spacePaymentPlatformPortProvider,
      dagger.internal.Provider browserPlatformPortProvider,
      dagger.internal.Provider planPlatformPortProvider,
      dagger.internal.Provider accountSwitchPlatformPortProvider,
      dagger.internal.Provider familyEventPlatformPortProvider,
      dagger.internal.Provider cleanFolderPlatformPortProvider,
      dagger.internal.Provider toastPlatformPortProvider) {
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
    // Resolves all fifteen providers left to right in field order and builds a new assembler each
    // time; if a provider throws, the later ones are not called and no assembler is made. The
    // casts restore the port types lost by the raw providers, so a provider bound to the wrong
    // port fails here with ClassCastException rather than at compile time. For example, swapping
    // the browser and plan providers in create would compile, then fail when this line casts the
    // browser slot to AccountStackRootBrowserPlatformPort, unless one object implemented both
    // interfaces.
    return newInstance((AccountStackRootQrCodePlatformPort) qrCodePlatformPortProvider.get(), (AccountStackRootNavigationPort) navigationPortProvider.get(), (AccountStackRootArticleClickPlatformPort) articleClickPlatformPortProvider.get(), (AccountStackRootFileOpenPlatformPort) fileOpenPlatformPortProvider.get(), (AccountStackRootPaymentEventPlatformPort) paymentEventPlatformPortProvider.get(), (AccountStackRootComposablePlatformPort) composablePlatformPortProvider.get(), (AccountStackRootCommentOpenPlatformPort) commentOpenPlatformPortProvider.get(), (AccountStackRootTransactionsPlatformPort) transactionsPlatformPortProvider.get(), (AccountStackRootSpacePaymentPlatformPort) spacePaymentPlatformPortProvider.get(), (AccountStackRootBrowserPlatformPort) browserPlatformPortProvider.get(), (AccountStackRootPlanPlatformPort) planPlatformPortProvider.get(), (AccountStackRootAccountSwitchPlatformPort) accountSwitchPlatformPortProvider.get(), (AccountStackRootFamilyEventPlatformPort) familyEventPlatformPortProvider.get(), (AccountStackRootCleanFolderPlatformPort) cleanFolderPlatformPortProvider.get(), (AccountStackRootToastPlatformPort) toastPlatformPortProvider.get());
  }

  /**
   * The fifteen raw-typed parameters are positional. When a port is added or removed, this
   * signature, the private constructor, the field list, get() and newInstance must change
   * together, or get() will cast the wrong provider.
   */
  public static AccountStackRootNavBindingsAssembler_Factory create(
      dagger.internal.Provider qrCodePlatformPortProvider,
      dagger.internal.Provider navigationPortProvider,
      dagger.internal.Provider articleClickPlatformPortProvider,
      dagger.internal.Provider fileOpenPlatformPortProvider,
      dagger.internal.Provider paymentEventPlatformPortProvider,
      dagger.internal.Provider composablePlatformPortProvider,
      dagger.internal.Provider commentOpenPlatformPortProvider,
      dagger.internal.Provider transactionsPlatformPortProvider,
      dagger.internal.Provider spacePaymentPlatformPortProvider,
      dagger.internal.Provider browserPlatformPortProvider,
      dagger.internal.Provider planPlatformPortProvider,
      dagger.internal.Provider accountSwitchPlatformPortProvider,
      dagger.internal.Provider familyEventPlatformPortProvider,
      dagger.internal.Provider cleanFolderPlatformPortProvider,
      dagger.internal.Provider toastPlatformPortProvider) {
    // Returns a new factory on every call. Two factories made from the same providers build
    // assemblers independently, and each of their get() calls queries those shared providers
    // again.
    return new AccountStackRootNavBindingsAssembler_Factory(qrCodePlatformPortProvider, navigationPortProvider, articleClickPlatformPortProvider, fileOpenPlatformPortProvider, paymentEventPlatformPortProvider, composablePlatformPortProvider, commentOpenPlatformPortProvider, transactionsPlatformPortProvider, spacePaymentPlatformPortProvider, browserPlatformPortProvider, planPlatformPortProvider, accountSwitchPlatformPortProvider, familyEventPlatformPortProvider, cleanFolderPlatformPortProvider, toastPlatformPortProvider);
  }

  /**
   * Builds the assembler from already resolved ports and skips the providers entirely. Each
   * parameter has its own interface type, so unlike create, a misordered call here is rejected by
   * the compiler.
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
    // Arguments go to the constructor in the order they arrive; nothing is checked or defaulted
    // here, so a null port is passed through as is.
    return new AccountStackRootNavBindingsAssembler(qrCodePlatformPort, navigationPort, articleClickPlatformPort, fileOpenPlatformPort, paymentEventPlatformPort, composablePlatformPort, commentOpenPlatformPort, transactionsPlatformPort, spacePaymentPlatformPort, browserPlatformPort, planPlatformPort, accountSwitchPlatformPort, familyEventPlatformPort, cleanFolderPlatformPort, toastPlatformPort);
  }
}
