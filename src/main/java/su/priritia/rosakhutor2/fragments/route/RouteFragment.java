/*
 * Shows the instructions of the current route. The shared RoutesViewModel is fetched when the
 * fragment is created. Once the view exists, the instruction panel gets the display height and a
 * close action that calls back(), and each non-null route the view model emits is passed to the
 * panel.
 */
package su.priritia.rosakhutor2.fragments.route;

import android.support.annotation.NonNull;
import android.view.View;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.FragmentRouteBinding;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.ViewsUtils;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.viewmodel.RoutesViewModel;

public class RouteFragment extends BaseFragment<FragmentRouteBinding> {

    private RoutesViewModel routesViewModel;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // observeToViewModel reads this field from onCreateView, so it has to be set by then.
        routesViewModel = getViewModel(RoutesViewModel.class);
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ROUTE;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        binding.routeInstructionView.setScreenHeight(ViewsUtils.Main.getDisplayHeight(getActivity()));
        binding.routeInstructionView.setCloseClickListener(closeView -> back());
        observeToViewModel();
    }

    private void showRoute(@NonNull ComplexRoute route) {
        binding.routeInstructionView.setData(route);
    }

    private void observeToViewModel() {
        // Null emissions are skipped, so the panel keeps whatever route it was last given.
        routesViewModel.route().observe(this, route -> {
            if (route != null) {
                showRoute(route);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_route;
    }
}
