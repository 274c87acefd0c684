/*
 * Declares the application's Hilt component tree as annotated Dagger types, from which Dagger
 * generates the real components. SingletonC is the root. Builder modules installed on each
 * component declare its child subcomponents: SingletonC parents ActivityRetainedC and ServiceC,
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. Each component also implements generated injector and entry
 * point interfaces, so its owner can inject itself or pull bindings out through them. The scope
 * annotation on each class ties its scoped bindings to that component's lifetime.
 */
package com.soltetec.diskpanda;

import com.soltetec.diskpanda.core.data.session.AccountSessionRepositoryEntryPoint;
import com.soltetec.diskpanda.data.account.DataStoreBootstrapEntryPoint;
import com.soltetec.diskpanda.data.account.UserProfileEntryPoint;
import com.soltetec.diskpanda.data.account.UserProfileStateHolderEntryPoint;
import com.soltetec.diskpanda.db.FebBoxDatabaseEntryPoint;
import com.soltetec.diskpanda.di.AppFileNetworkEntryPoint;
import com.soltetec.diskpanda.di.AppHostPortsEntryPoint;
import com.soltetec.diskpanda.di.NavigationDispatchPortEntryPoint;
import com.soltetec.diskpanda.feature.book.impl.base.ReadSessionBaseFragment_GeneratedInjector;
import com.soltetec.diskpanda.feature.file.impl.di.FileMoreActionMutationEntryPoint;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.HiltWrapper_FilePreviewStackPreviewPortsEntryPoint;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouterEntryPoint;
import com.soltetec.diskpanda.feature.settings.impl.di.MyAccountStoreEntryPoint;
import com.soltetec.diskpanda.feature.theater.impl.di.TheaterFolderHostEntryPoint;
import com.soltetec.diskpanda.feature.theater.impl.di.TheaterMediaDetailHostEntryPoint;
import com.soltetec.diskpanda.platform.update.FileDownloadService_GeneratedInjector;
import com.soltetec.diskpanda.runtime.AppRuntimeEntryPoint;
import com.soltetec.diskpanda.runtime.AppSettingsEntryPoint;
import com.soltetec.diskpanda.service.DownloadService_GeneratedInjector;
import com.soltetec.diskpanda.service.DownloadSubtitleService_GeneratedInjector;
import com.soltetec.diskpanda.service.MusicPlayService_GeneratedInjector;
import com.soltetec.diskpanda.service.MusicService_GeneratedInjector;
import com.soltetec.diskpanda.service.MyDownloadService_GeneratedInjector;
import com.soltetec.diskpanda.service.SubtitleUploadFileService_GeneratedInjector;
import com.soltetec.diskpanda.service.UploadService_GeneratedInjector;
import com.soltetec.diskpanda.service.WebUploadFileService_GeneratedInjector;
import com.soltetec.diskpanda.service.entrypoint.AppAccountNetworkEntryPoint;
import com.soltetec.diskpanda.service.entrypoint.AppAutoMotiveNetworkEntryPoint;
import com.soltetec.diskpanda.view.activity.MainActivity2_GeneratedInjector;
import com.soltetec.diskpanda.widget.di.MusicWidgetRepositoriesEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * A namespace only: the private constructor prevents instances, and all the useful parts are
 * nested types.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  /**
   * Naming ServiceC in subcomponents makes it a child of whichever component installs this module,
   * which is SingletonC.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Exposes Dagger's generated ServiceC.Builder as Hilt's ServiceComponentBuilder, the type that
     * serviceComponentBuilder on SingletonC returns.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on SingletonC, so ActivityRetainedC is created beneath the application-wide
   * component.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds the concrete builder to the framework type that retainedComponentBuilder hands out.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each activity component is created beneath the retained
   * component that outlives configuration changes.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Lets activityComponentBuilder return this builder as the framework type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, so view model components are siblings of ActivityC, not
   * its children, and cannot see activity-scoped bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Binds the generated builder to Hilt's ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so ViewC sees activity bindings but none from fragments.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Makes viewComponentBuilder on ActivityC return this builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, making FragmentC a child of the activity component.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Supplies the builder behind fragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, so ViewWithFragmentC is the only view component that can reach
   * fragment-scoped bindings.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Supplies the builder returned by viewWithFragmentComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component, the only one marked Component rather than Subcomponent.
   * ApplicationContextModule supplies the application context, and the two builder modules attach
   * ActivityRetainedC and ServiceC beneath it.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      AccountSessionRepositoryEntryPoint,
      DataStoreBootstrapEntryPoint,
      UserProfileEntryPoint,
      UserProfileStateHolderEntryPoint,
      FebBoxDatabaseEntryPoint,
      AppFileNetworkEntryPoint,
      AppHostPortsEntryPoint,
      NavigationDispatchPortEntryPoint,
      FileMoreActionMutationEntryPoint,
      HiltWrapper_FilePreviewStackPreviewPortsEntryPoint,
      VideoPreviewRouterEntryPoint,
      MyAccountStoreEntryPoint,
      TheaterFolderHostEntryPoint,
      TheaterMediaDetailHostEntryPoint,
      AppRuntimeEntryPoint,
      AppSettingsEntryPoint,
      AppAccountNetworkEntryPoint,
      AppAutoMotiveNetworkEntryPoint,
      MusicWidgetRepositoriesEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // Reached through the retained-component builder entry point this class implements, so
    // activities can obtain their retained component.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Reached through ServiceComponentBuilderEntryPoint; each service builds its own ServiceC from
    // it.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * One instance per service. The nine injector interfaces give each listed service an inject
   * method, and ServiceScoped bindings live as long as that instance.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FileDownloadService_GeneratedInjector,
      DownloadService_GeneratedInjector,
      DownloadSubtitleService_GeneratedInjector,
      MusicPlayService_GeneratedInjector,
      MusicService_GeneratedInjector,
      MyDownloadService_GeneratedInjector,
      SubtitleUploadFileService_GeneratedInjector,
      UploadService_GeneratedInjector,
      WebUploadFileService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * service(Service) must be called before build(); build returns the ServiceComponent that
     * ServiceC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Redeclared so Dagger generates a build that returns ServiceC under the framework type.
       */
      @Override
      ServiceComponent build();
    }
  }

  /**
   * Holds view model bindings; both maps are keyed by view model class.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The builder bound in ViewModelCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Returns this subcomponent as the framework ViewModelComponent.
       */
      @Override
      ViewModelComponent build();
    }
  }

  /**
   * Its modules add the activity and view model builders, the retained lifecycle binding and the
   * saved-state handle binding.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Exposes the lifecycle whose cleared callbacks run when the retained scope ends.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Called through ActivityComponentBuilderEntryPoint when an activity needs its component.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * The saved-state handle holder must be supplied before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns the retained component under its framework interface.
       */
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Injects MainActivity2 through its generated injector. The view model factory modules and entry
   * points give the activity Hilt-aware view model factories.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity2_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through FragmentComponentBuilderEntryPoint; each fragment gets its own FragmentC
    // under this activity's component.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Reached through ViewComponentBuilderEntryPoint, for views attached directly to the activity.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Supplies the factory that the activity's default view model factory is built from; FragmentC
    // declares the same method for fragments.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // The builder bound in ActivityCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Narrows build to the framework ActivityComponent type.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * Child of ActivityC with no modules or injectors of its own; ViewScoped bindings last as long
   * as one instance.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * The builder bound in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      /**
       * Returns this subcomponent as ViewComponent.
       */
      @Override
      ViewComponent build();
    }
  }

  /**
   * Same ViewScoped scope as ViewC but parented by FragmentC, so views inside a fragment can also
   * reach fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder bound in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns this subcomponent as ViewWithFragmentComponent.
       */
      @Override
      ViewWithFragmentComponent build();
    }
  }

  /**
   * Injects ReadSessionBaseFragment through its generated injector and adds the builder for views
   * hosted in fragments.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements ReadSessionBaseFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ViewWithFragmentComponentBuilderEntryPoint by views inside this fragment.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // The fragment counterpart of the activity's factory method, used for fragment view model
    // factories.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * fragment(Fragment) is called before build(), which returns the FragmentComponent that
     * FragmentC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Narrows build to the framework FragmentComponent type.
       */
      @Override
      FragmentComponent build();
    }
  }
}
