/*
 * Shows the booking screen. One button opens the parking booking activity, three open in-app web
 * pages for fast track, lounges and the shuttle, and an account button leads to either the account
 * screen or the login screen. Each web page goes through the API server's order redirect with the
 * user session appended. The account button is set up from the shared ADLDataManager session in
 * setAccountData, which runs when the activity is created, on every resume, and after an order or
 * subscription fetch fails. On error, each of those two fetches clears the stored session and user
 * before refreshing the button, and every button press first logs an action through the hosting
 * ADLActivity.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import ch.norberen.data.ADLDataManager;
import ch.norberen.ui.TextViewCustom;

import com.thefinestartist.finestwebview.FinestWebView;

public class BookFragment extends Fragment {
    private RelativeLayout mBookParkingButton;
    private RelativeLayout mCutStringButton;
    private RelativeLayout mSalonButton;
    private RelativeLayout mAccountButton;
    private TextViewCustom mAccountButtonText;
    private RelativeLayout mRhonexpressButton;

    /**
     * The fragment carries an empty argument Bundle, and no value is read from it in this class.
     */
    public static BookFragment newInstance() {
        BookFragment fragment = new BookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View rootView = inflater.inflate(R.layout.fragment_book, container, false);

        // The host must be a MainActivity, which receives this layout's toolbar and the book
        // title.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setToolbar((Toolbar) rootView.findViewById(R.id.my_toolbar));
            ((MainActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.title_book));
        }

        // Needed for onCreateOptionsMenu below to be called so the book toolbar menu appears.
        setHasOptionsMenu(true);

        // The views are kept in fields because onActivityCreated, which runs after this method,
        // attaches the click listeners to them.
        mBookParkingButton = (RelativeLayout) rootView.findViewById(R.id.button_parking_book);
        mCutStringButton = (RelativeLayout) rootView.findViewById(R.id.custstring_button);
        mSalonButton = (RelativeLayout) rootView.findViewById(R.id.salon_button);
        mAccountButton = (RelativeLayout) rootView.findViewById(R.id.account_button);
        mRhonexpressButton = (RelativeLayout) rootView.findViewById(R.id.rhonexpress_button);
        mAccountButtonText = (TextViewCustom) rootView.findViewById(R.id.account_button_textview);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before the listeners below so the account button's text and target match the
        // current session; onResume repeats it later.
        setAccountData();
        // Button to book parking
        mBookParkingButton.setOnClickListener(v -> {
            ((ADLActivity) getActivity()).sendAction("R\u00e9server", "r\u00e9server", null);

            // Open booking activity
            Intent intent = new Intent(getActivity(), BookingActivity.class);
            // A value of 0 means no followed flight. In that case the intent carries no extras,
            // and BookingActivity.checkParentOnExtra reads its defaults of 0 and false.
            long departureTime = ADLDataManager.getInstance().getFollowedFlightDepartureTime();
            if (departureTime != 0) {
                // Put departure time of user next flight to book parking corresponding
                intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", false);
                intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", departureTime);
            }
            startActivity(intent);
        });

        // Button to book fast track
        mCutStringButton.setOnClickListener(v -> {
            // getActivity returns null if the click arrives after the fragment is detached, and
            // the builder needs the activity both as its context and for the font and title
            // strings.
            if (getActivity() != null) {
                ((ADLActivity) getActivity()).sendAction("R\u00e9server", "coupe fil", null);

                // The page opens at mApiServerUrl plus
                // "/orders/redirect?action=fast_track&user_session=" plus the session. Apart from
                // the title string, the action value is the only part that differs from the lounge
                // and shuttle buttons.
                new FinestWebView.Builder(getActivity())
                        .iconDefaultColorRes(R.color.color_secondary)
                        .showIconBack(true)
                        .setCustomAnimations(R.anim.slide_up, R.anim.hold,
                                R.anim.hold, R.anim.slide_down)
                        .titleColorRes(R.color.color_secondary)
                        .urlColorRes(R.color.color_secondary)
                        .stringResRefresh(R.string.adl_refresh)
                        .stringResShareVia(R.string.adl_share)
                        .stringResCopyLink(R.string.adl_copy_link)
                        .stringResOpenWith(R.string.adl_open_with)
                        .titleFont(getActivity().getString(R.string.FontUbuntuMedium))
                        .showUrl(false)
                        .urlFont(getActivity().getString(R.string.FontUbuntuRegular))
                        .titleDefault(getActivity().getString(R.string.title_button_cutstring))
                        .showSwipeRefreshLayout(false)
                        .show(ADLDataManager.getInstance().mApiServerUrl + "/orders/redirect?action=fast_track&user_session="
                                + ADLDataManager.getInstance().getUserSession());
            }
        });

        // Button to book lounges
        mSalonButton.setOnClickListener(v -> {
            // Same builder setup as the fast-track button, with action=lounges and the salon
            // title.
            if (getActivity() != null) {
                ((ADLActivity) getActivity()).sendAction("R\u00e9server", "salons", null);

                // Open url to book lounges
                new FinestWebView.Builder(getActivity())
                        .iconDefaultColorRes(R.color.color_secondary)
                        .showIconBack(true)
                        .setCustomAnimations(R.anim.slide_up, R.anim.hold,
                                R.anim.hold, R.anim.slide_down)
                        .titleColorRes(R.color.color_secondary)
                        .urlColorRes(R.color.color_secondary)
                        .stringResRefresh(R.string.adl_refresh)
                        .stringResShareVia(R.string.adl_share)
                        .stringResCopyLink(R.string.adl_copy_link)
                        .stringResOpenWith(R.string.adl_open_with)
                        .titleFont(getActivity().getString(R.string.FontUbuntuMedium))
                        .showUrl(false)
                        .urlFont(getActivity().getString(R.string.FontUbuntuRegular))
                        .titleDefault(getActivity().getString(R.string.title_button_salon))
                        .showSwipeRefreshLayout(false)
                        .show(ADLDataManager.getInstance().mApiServerUrl + "/orders/redirect?action=lounges&user_session="
                                + ADLDataManager.getInstance().getUserSession());
            }
        });

        // Button to book Rhonexpress
        mRhonexpressButton.setOnClickListener(v -> {
            // Same builder setup again, with action=rhonexpress and the shuttle title.
            if (getActivity() != null) {
                ((ADLActivity) getActivity()).sendAction("R\u00e9server", "rhonexpress", null);

                // Open url to book Rhonexpress
                new FinestWebView.Builder(getActivity())
                        .iconDefaultColorRes(R.color.color_secondary)
                        .showIconBack(true)
                        .setCustomAnimations(R.anim.slide_up, R.anim.hold,
                                R.anim.hold, R.anim.slide_down)
                        .titleColorRes(R.color.color_secondary)
                        .urlColorRes(R.color.color_secondary)
                        .stringResRefresh(R.string.adl_refresh)
                        .stringResShareVia(R.string.adl_share)
                        .stringResCopyLink(R.string.adl_copy_link)
                        .stringResOpenWith(R.string.adl_open_with)
                        .titleFont(getActivity().getString(R.string.FontUbuntuMedium))
                        .showUrl(false)
                        .urlFont(getActivity().getString(R.string.FontUbuntuRegular))
                        .titleDefault(getActivity().getString(R.string.title_rhonexpress))
                        .showSwipeRefreshLayout(false)
                        .show(ADLDataManager.getInstance().mApiServerUrl + "/orders/redirect?action=rhonexpress&user_session="
                                + ADLDataManager.getInstance().getUserSession());
            }
        });

        // Both requests go through the ADLDataManager singleton, and only their error callbacks
        // act, so a success leaves the screen unchanged.
        getOrders();
        getSubs();

    }

    /**
     * Picks the button text and click target from whether getUserSession is null. Each call
     * replaces the previous click listener, so the repeated calls from onResume and the error
     * callbacks still leave exactly one.
     */
    private void setAccountData() {

        if (ADLDataManager.getInstance().getUserSession() != null) {
            // Set account button
            mAccountButtonText.setText(getResources().getString(R.string.account_text_connected));
            mAccountButton.setOnClickListener(v -> {
                ((ADLActivity) getActivity()).sendAction("R\u00e9serv\u00e9", "mon compte", "Acc\u00e8s \u00e0 mon compte");

                // With a session, the button opens AccountActivity directly.
                Intent intent = new Intent(getActivity(), AccountActivity.class);
                startActivity(intent);
            });
        } else {
            // Set account button
            mAccountButtonText.setText(getResources().getString(R.string.account_text_unconnected));
            mAccountButton.setOnClickListener(v -> {
                ((ADLActivity) getActivity()).sendAction("R\u00e9serv\u00e9", "mon compte", "Connexion");

                // Without a session, the button opens AccountConnectActivity. When the user
                // returns, onResume re-runs this method and picks up any new session.
                Intent intent = new Intent(getActivity(), AccountConnectActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_button_book, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the search item is recognised, and only to log an action. The item is then passed
        // to super, so other handling still applies. A host that is not an ADLActivity simply
        // skips the log.
        switch (item.getItemId()) {
            case R.id.action_search:
                if (getActivity() instanceof ADLActivity)
                    ((ADLActivity) getActivity()).sendAction("R\u00e9server", "recherche", null);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void getOrders() {
        ADLDataManager.getInstance().getOrder(new ADLDataManager.OrdersCallback() {
            @Override
            public void onError() {
                // Session and user are cleared before the refresh below, so setAccountData reads
                // the cleared state.
                ADLDataManager.getInstance().clearSession();
                ADLDataManager.getInstance().clearUser();
                // runOnUiThread posts the view update to the UI thread, and the null check skips
                // it once the fragment is no longer attached.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> setAccountData());
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    private void getSubs() {
        ADLDataManager.getInstance().getSubscription(new ADLDataManager.SubscriptionCallback() {
            @Override
            public void onError() {
                // Same recovery as the orders error path: clear the stored state, then refresh the
                // account button on the UI thread.
                ADLDataManager.getInstance().clearSession();
                ADLDataManager.getInstance().clearUser();
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> setAccountData());
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Re-evaluated on each resume so a login or logout done in another activity shows when
            // the user comes back. It is skipped while detached, and the screen view is logged
            // afterwards.
            setAccountData();
            ((ADLActivity) getActivity()).sendAnalyticsScreen("R\u00e9server", "BookFragment");
        }
    }
}
