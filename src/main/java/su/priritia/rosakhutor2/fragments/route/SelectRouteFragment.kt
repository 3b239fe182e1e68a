/*
 * Shows the routes found between the origin and destination held in RoutesViewModel and lets the
 * user pick one. On view creation it resets the list, wires the listeners and title, and
 * subscribes to foundRoutes. It then either starts a search or, when the origin is the user's
 * location and location can't be used, shows a dialog that leads to the route search screen.
 * Loaded routes pass through the inner RoutesAdapter, which groups them by route type and orders
 * them by duration. Load errors end as adapter error states, a "not found" note, dialogs or a
 * toast, chosen by the BuildRouteException code.
 */
package su.priritia.rosakhutor2.fragments.route

import android.content.Context
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.FragmentSelectRouteBinding
import su.priritia.rosakhutor2.extendedlivedata.ExtendedObserver
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.permissions.GeoUtils
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode
import su.priritia.rosakhutor2.routes.model.ComplexRoute
import su.priritia.rosakhutor2.routes.model.RouteType
import su.priritia.rosakhutor2.routes.model.other.RoutesNote
import su.priritia.rosakhutor2.routes.model.other.RoutesTypeHeader
import su.priritia.rosakhutor2.uibehaviors.routes.RoutesVerticalListBehavior
import su.priritia.rosakhutor2.uihelpers.Alerts
import su.priritia.rosakhutor2.util.handler.BaseHandler
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.mapobjects.MapObjectsListHeaderView
import su.priritia.rosakhutor2.view.route.RouteView
import su.priritia.rosakhutor2.view.route.RoutesLoadingStateListItemView
import su.priritia.rosakhutor2.view.route.RoutesNoteView
import su.priritia.rosakhutor2.view.route.RoutesTypeHeaderView
import su.priritia.rosakhutor2.viewmodel.RoutesViewModel

class SelectRouteFragment : BaseFragment<FragmentSelectRouteBinding>() {

    lateinit var adapter: RoutesAdapter
    lateinit var routesViewModel: RoutesViewModel
    /**
     * Gets the adapter in onCreateView, which runs again each time the view is recreated.
     */
    var verticalListBehavior: RoutesVerticalListBehavior = RoutesVerticalListBehavior()

    /**
     * onCreateView reads the lateinit adapter and routesViewModel, so they must be set here before
     * it runs.
     */
    override fun onFragmentCreated() {
        super.onFragmentCreated()
        routesViewModel = getViewModel(RoutesViewModel::class.java)
        adapter = RoutesAdapter()
        adapter.setItemClickHandler(object : DataHandler<ListItem> {
            override fun handle(item: ListItem) {
                // Only route rows start a route, so taps on headers and notes are ignored; the
                // cast relies on COMPLEX_ROUTE items being ComplexRoute instances.
                if (item.itemType === ItemType.COMPLEX_ROUTE) {
                    startRoute(item as ComplexRoute)
                }
            }
        })
    }

    override fun getFragmentType(): FragmentType {
        return FragmentType.SELECT_ROUTE
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_select_route
    }

    /**
     * resetList drops rows left from an earlier view, and the observer is attached before
     * checkRoutesData may start a search.
     */
    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        adapter.resetList()
        verticalListBehavior.setRecyclerAdapter(binding.rvItems, adapter)
        setListeners()
        setEndPointsTitle()
        observeToViewModel()
        checkRoutesData()
    }

    private fun observeToViewModel() {
        // The observer is bound to this fragment as lifecycle owner.
        routesViewModel!!.foundRoutes().observe(this, object : ExtendedObserver<List<ComplexRoute>> {
            override fun onDataLoaded(data: List<ComplexRoute>) {
                adapter.addData(data)
            }

            override fun onLoadError(throwable: Throwable?) {
                // A BuildRouteException clears the list before its code is handled; any other
                // error, including null, shows the adapter's generic error state.
                if (throwable is BuildRouteException) {
                    adapter.resetList()
                    handleBuildRouteException(throwable)
                } else {
                    adapter.setLoadingErrorState(throwable)
                }
            }

            override fun onLoading() {
                adapter.setLoadingProgressState()
            }
        })
    }

    private fun checkRoutesData() {
        val origin = routesViewModel!!.origin

        // If the origin is MY_LOCATION while permission or device geolocation is off, no search
        // runs at all.
        if (origin.itemType === ItemType.MY_LOCATION && !canSearchLocation()) {
            showLocationNotFoundDialog()
        } else {
            routesViewModel!!.searchRoutes()
        }
    }

    /**
     * Both checks must pass: location permission granted and geolocation enabled on the device.
     */
    private fun canSearchLocation(): Boolean {
        return GeoUtils.isPermissionGranted(requireContext())
                && Utils.Device.isGeolocationEnabled(requireContext())
    }

    private fun handleBuildRouteException(buildRouteException: BuildRouteException) {
        val exceptionCode = buildRouteException.routeExceptionCode

        // The same code is handled two ways: with a MY_LOCATION origin the user gets a dialog and
        // the method returns; with a chosen map object as origin it falls through to the when and
        // shows an error state in the list.
        if (exceptionCode === RouteExceptionCode.ORIGIN_OUTSIDE_NAVIGATION_AREAS) {
            val origin = routesViewModel!!.origin
            if (origin.itemType === ItemType.MY_LOCATION) {
                showOutsideNavigationAreasDialog()
                return
            }
        }

        when (exceptionCode) {
            RouteExceptionCode.LOCATION_NOT_DEFINED -> showLocationNotFoundDialog()
            RouteExceptionCode.ORIGIN_OUTSIDE_NAVIGATION_AREAS -> adapter.setLoadingErrorState(buildRouteException)
            RouteExceptionCode.DESTINATION_OUTSIDE_NAVIGATION_AREAS -> adapter.setLoadingErrorState(buildRouteException)
            // With this code the list, already reset in onLoadError, gets only the "not found"
            // note.
            RouteExceptionCode.ROUTES_NOT_FOUND -> adapter.setRoutesNotFound()
            else -> {
                // For any other code the error state gets no throwable, and the code's own message
                // appears as a toast.
                adapter.setLoadingErrorState(null)
                Alerts.toast(this, exceptionCode.message)
            }
        }
    }

    private fun showLocationNotFoundDialog() {
        // Confirming the dialog leaves for the route search screen rather than retrying.
        Alerts.singleActionDialog(this, R.string.routes_user_location_not_found, R.string.ok) { searchOtherRoutes() }
    }

    private fun showOutsideNavigationAreasDialog() {
        Alerts.singleActionDialog(this, R.string.routes_user_outside_navigation_areas, R.string.ok) { searchOtherRoutes() }
    }

    private fun setListeners() {
        binding.btClose.setOnClickListener { v ->
            back()
        }

        binding.tvChange.setOnClickListener { v -> searchOtherRoutes() }

        // The reload command reruns searchRoutes directly, without the location check done in
        // checkRoutesData.
        adapter.setReloadCommand(object : BaseHandler {
            override fun handle() {
                routesViewModel!!.searchRoutes()
            }
        })
    }


    private fun searchOtherRoutes() {
        // Shared by both dialogs and the change button, so every way out of a failed search leads
        // to the SEARCH_ROUTES screen.
        mainViewModel.switchFragment(FragmentType.SEARCH_ROUTES)
    }

    private fun setEndPointsTitle() {
        // Gives e.g. "My location - X", where X is the destination's map object title.
        binding.tvEndPoints.text = String.format("%s - %s", getTextForResult(routesViewModel!!.origin), getTextForResult(routesViewModel!!.destination))
    }

    private fun startRoute(route: ComplexRoute) {
        routesViewModel!!.selectRoute(route)
    }

    /**
     * Any item that is not MY_LOCATION is cast to MapObject, so another ListItem type here would
     * throw a ClassCastException.
     */
    fun getTextForResult(listItem: ListItem): String? {
        if (listItem.itemType === ItemType.MY_LOCATION) {
            return resources.getString(R.string.my_location)
        }
        return MapObjectsUtils.getTitleFromMapObject(listItem as MapObject)
    }

    inner class RoutesAdapter : CommonAdapter<ComplexRoute>() {

        /**
         * Header and note items are built once per adapter and reused each time the list is
         * generated.
         */
        val forAllRoutesHeader = RoutesTypeHeader(RouteType.FOR_ALL)
        val forRidersOnlyRoutesHeader = RoutesTypeHeader(RouteType.FOR_RIDERS_ONLY)
        val routesCurrentVersionHeader = Header(resources.getString(R.string.routes_current_version_note))
        val forAllRoutesSubtitleHeader = Header(resources.getString(R.string.routes_walking_mode_header_subtitle))
        val routesNotFound = RoutesNote(resources.getString(R.string.routes_not_found_title))
        val routesForAllNotFound = RoutesNote(resources.getString(R.string.routes_no_routes_for_all_note))

        /**
         * Counts only route rows, leaving out headers and notes.
         */
        override fun getMainItemsCount(): Int {
            return items.filter { it.itemType === ItemType.COMPLEX_ROUTE }.count()
        }

        override fun getLoadingStateView(context: Context): RoutesLoadingStateListItemView {
            return RoutesLoadingStateListItemView(context)
        }

        override fun getMainItemsCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
            return when (itemType) {
                ItemType.COMPLEX_ROUTE -> RouteView(context)
                ItemType.HEADER -> MapObjectsListHeaderView(context)
                ItemType.ROUTES_TYPE_HEADER -> RoutesTypeHeaderView(context)
                ItemType.ROUTES_NOTE -> RoutesNoteView(context)
                else -> null
            }
        }

        /**
         * Example: FOR_ALL routes of duration 30 and 10 plus a FOR_RIDERS_ONLY route of 20 give
         * FOR_ALL header, subtitle, route 10, route 30, riders header, route 20, version note.
         * With no FOR_ALL routes, the FOR_ALL header is followed by the "no routes for all" note.
         */
        override fun generateListItemsFromInputItems(routes: List<ComplexRoute>): List<ListItem> {
            val listItems = ArrayList<ListItem>()

            // An empty input yields an empty list, so no headers or version note are shown.
            if (routes.size == 0)
                return listItems

            // Sorting happens once before splitting, so both groups keep ascending duration;
            // routes of any other type are dropped.
            val sortedRoutes = routes.sortedBy { it.duration }
            val forAllRoutes = sortedRoutes.filter { it.routeType == RouteType.FOR_ALL }
            val forRiderOnlyRoutes = sortedRoutes.filter { it.routeType == RouteType.FOR_RIDERS_ONLY }

            listItems.add(forAllRoutesHeader)
            if (forAllRoutes.size > 0) {
                listItems.add(forAllRoutesSubtitleHeader)
                listItems.addAll(forAllRoutes)
            } else {
                listItems.add(routesForAllNotFound)
            }
            // The riders section appears only when it has routes; there is no note for an empty
            // one.
            if (forRiderOnlyRoutes.size > 0) {
                listItems.add(forRidersOnlyRoutesHeader)
                listItems.addAll(forRiderOnlyRoutes)
            }
            listItems.add(routesCurrentVersionHeader)
            return listItems
        }

        /**
         * Adds the shared routesNotFound note through addItem.
         */
        fun setRoutesNotFound() {
            addItem(routesNotFound)
        }
    }
}
