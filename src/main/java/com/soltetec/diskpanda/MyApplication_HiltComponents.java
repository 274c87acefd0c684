package com.soltetec.diskpanda;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import builders.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import builders.FragmentComponentBuilder;
import builders.ServiceComponentBuilder;
import builders.ViewComponentBuilder;
import builders.ViewModelComponentBuilder;
import builders.ViewWithFragmentComponentBuilder;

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

import components.ActivityComponent;
import components.ActivityRetainedComponent;
import components.ControllerClickListener;
import components.ControllerIndexedRunnable;
import components.FilePreviewInfoLambda;
import components.ViewModelComponent;
import components.ViewWithFragmentComponent;

import factories.BindEpisodeLambda;
import factories.GeneratedComponentMarker;
import factories.HiltInternalFactoryFactory;
import factories.ToolButtonClickListener;
import factories.ViewModelGeneratedMarker;

import flags.EntryPointMarker;

import generated.HiltComponentMarker;

import java.util.Map;
import java.util.Set;

import lifecycles.ActivityRetainedLifecycle;
import lifecycles.ViewModelLifecycle;

import managers.ActivityRetainedMarker;
import managers.ActivityRetainedSavedStateMarker;
import managers.ApplicationComponentMarker;
import managers.ReindexAction;
import managers.SingletonComponentMarker;
import managers.ToolButtonClickListener_GeneratedInjector;

/**
 * Declares the component hierarchy; the static constructor keeps it from being instantiated.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  /**
   * Each module binds a component's own Builder to its generic builder type, so parents can create
   * children without naming the concrete Builder.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Application-wide component; every listed entry point becomes a lookup available at singleton
   * scope.
   */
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
      EntryPointMarker,
      SingletonComponentMarker,
      ApplicationComponentMarker,
      HiltComponentMarker {
    /**
     * Raw Set type; element type is whatever the implementing component supplies.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Parent of ActivityRetainedC, which is in turn the parent of ActivityC.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Parent of ServiceC, so services reach only singleton-scope bindings.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * One service component shared by all the listed service injectors.
   */
  public abstract static class ServiceC implements FileDownloadService_GeneratedInjector,
      DownloadService_GeneratedInjector,
      DownloadSubtitleService_GeneratedInjector,
      MusicPlayService_GeneratedInjector,
      MusicService_GeneratedInjector,
      MyDownloadService_GeneratedInjector,
      SubtitleUploadFileService_GeneratedInjector,
      UploadService_GeneratedInjector,
      WebUploadFileService_GeneratedInjector,
      FilePreviewInfoLambda,
      HiltComponentMarker {
    /**
     * service(Service) must be called before build(); build returns FilePreviewInfoLambda, which
     * ServiceC implements.
     */
    public interface Builder extends ServiceComponentBuilder {
      @Override
      FilePreviewInfoLambda build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Holds view model bindings; both maps are raw types keyed by view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      ViewModelGeneratedMarker,
      HiltComponentMarker {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * savedStateHandle and viewModelLifecycle are both set before build().
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Outlives activity recreation and owns the builder for ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityRetainedMarker,
      ActivityRetainedSavedStateMarker,
      HiltComponentMarker {
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * The holder argument is typed ReindexAction; it must be supplied before build().
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(ReindexAction holder);
    }
  }

  /**
   * Per-activity component, parent of both FragmentC and ViewC.
   */
  public abstract static class ActivityC implements MainActivity2_GeneratedInjector,
      ActivityComponent,
      GeneratedComponentMarker,
      ToolButtonClickListener,
      ToolButtonClickListener_GeneratedInjector,
      HiltComponentMarker {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Not annotated as an override, unlike fragmentComponentBuilder, so it is declared on
     * ActivityC itself.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    @Override
    public abstract HiltInternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * activity(Activity) is called before build().
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * View component under ActivityC; its Builder needs the View before build().
   */
  public abstract static class ViewC implements ControllerIndexedRunnable,
      HiltComponentMarker {
    public interface Builder extends ViewComponentBuilder {
      ViewComponentBuilder view(View view);

      ControllerIndexedRunnable build();
    }
  }

  /**
   * Child of FragmentC, for views hosted inside a fragment.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      HiltComponentMarker {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponentBuilder view(View view);

      ViewWithFragmentComponent build();
    }
  }

  /**
   * Per-fragment component; it creates ViewWithFragmentC and supplies its own factory.
   */
  public abstract static class FragmentC implements ReadSessionBaseFragment_GeneratedInjector,
      ControllerClickListener,
      BindEpisodeLambda,
      HiltComponentMarker {
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    @Override
    public abstract HiltInternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * fragment(Fragment) is called before build(), which returns ControllerClickListener,
     * implemented by FragmentC.
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      ControllerClickListener build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }
}
