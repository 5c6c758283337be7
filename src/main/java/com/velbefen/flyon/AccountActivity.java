/*
 * Shows the signed-in user's orders and the entry point to their subscriptions, and handles
 * sign-out. On creation it reads the stored user and closes at once if there is none. It then
 * binds two local query results with change listeners, so the order list and the subscription
 * button redraw whenever the store changes, and it asks the server for subscriptions.
 * Pull-to-refresh requests both orders and subscriptions again, and a failed request clears the
 * session and user and closes the screen once the alert hides. A network receiver is registered in
 * onResume and unregistered in onPause to show or hide a connectivity banner.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.FlexOrder;
import ch.norberen.data.object.ADLUser;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoOrder;
import ch.norberen.data.pojo.PojoSubscription;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.utils.NetworkChangeReceiver;
import ch.norberen.utils.NetworkUtil;

import com.tapadoo.alerter.Alerter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountActivity extends ADLActivity {

    /**
     * Created anew in each onResume and unregistered in onPause; that pairing keeps at most one
     * registration alive at a time.
     */
    private NetworkChangeReceiver mNetworkBroadcastReceiver;

    /**
     * Assigned only during the first setData UI pass, so it stays null until the order list has
     * been built once.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ADLUser mUser;

    /**
     * Null until the first setData call; later calls reuse this adapter and only swap its data
     * set.
     */
    private FlexibleAdapter<FlexOrder> mFlexibleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        mUser = ADLDataManager.getInstance().getUser();

        // Without a stored user there is nothing to show, and the title below formats the user's
        // fields, so the screen closes before any view setup.
        if (mUser == null) {
            finish();
            return;
        }
        setStatusBarColor();
        setMyToolbar();
        ((TextViewCustom) findViewById(R.id.text_name)).setText(getResources().getString(R.string.title_myaccount, mUser.getPrefix(), mUser.getLastname(), mUser.getFirstname()));

        getData();
        getSubData();
    }

    /**
     * Draws from the local subscription query first and redraws on every change to it, then starts
     * a server request whose callback only stops the refresh spinner.
     */
    private void getSubData() {
        RealmResults<PojoSubscription> realmResults = ADLDataManager.getInstance().getSubsList();

        setSubData(realmResults);
        realmResults.addChangeListener(this::setSubData);
        getSubsData();// get subs from server
    }

    /**
     * Follows the same pattern as getSubData for orders, but makes no server request here; orders
     * are fetched from the server only by pull-to-refresh.
     */
    private void getData() {
        RealmResults<PojoOrder> realmResults = ADLDataManager.getInstance().getOrderList();

        setData(realmResults);
        realmResults.addChangeListener(this::setData);

    }

    /**
     * Rebuilds the whole FlexOrder list from the query on every call. Tapping an order logs an
     * analytics action and opens OrderActivity with that order's stamp as an extra.
     */
    private void setData(RealmResults<PojoOrder> orders) {
        FlexOrder.OnOrderSelected listener = stamp -> {
            sendAction("Mes commandes", "article", null);
            Intent orderIntent = new Intent(getApplicationContext(), OrderActivity.class);
            orderIntent.putExtra(OrderActivity.EXTRA_STAMP, stamp);
            startActivity(orderIntent);
        };
        List<FlexOrder> flexOrderList = new ArrayList<>();

        for (PojoOrder order : orders)
            flexOrderList.add(new FlexOrder(AccountActivity.this, order, listener));
        // Wrapped in runOnUiThread so that the adapter and views are only touched on the main
        // thread, whichever path calls setData.
        runOnUiThread(() -> {
            // The first call wires up the recycler, the adapter with sticky headers, the refresh
            // colours and listener, and the empty view. Later calls keep the adapter and only
            // replace its items.
            if (mFlexibleAdapter == null) {

                mSwipeRefreshLayout = findViewById(R.id.refresh);
                RecyclerView recyclerView = findViewById(R.id.recycler_list_order);
                recyclerView.setLayoutManager(new LinearLayoutManager(AccountActivity.this));
                mFlexibleAdapter = new FlexibleAdapter<>(flexOrderList);
                mFlexibleAdapter.setDisplayHeadersAtStartUp(true);
                recyclerView.setAdapter(mFlexibleAdapter);
                mFlexibleAdapter.setStickyHeaders(true);
                mSwipeRefreshLayout.setColorSchemeResources(R.color.green_status,
                        R.color.orange_status,
                        R.color.red_status);
                mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    getOrderData();
                    getSubsData();
                });
                // The helper shows the empty_view placeholder while the adapter has no items.
                EmptyViewHelper.create(mFlexibleAdapter, findViewById(R.id.empty_view));
            } else {
                mFlexibleAdapter.setDisplayHeadersAtStartUp(true);
                mFlexibleAdapter.setStickyHeaders(true);
                mFlexibleAdapter.updateDataSet(flexOrderList);
                EmptyViewHelper.create(mFlexibleAdapter, findViewById(R.id.empty_view));
            }
        });
    }

    private void setSubData(RealmResults<PojoSubscription> realmSubs) {
        RelativeLayout buttonSubscriptiojns;
        buttonSubscriptiojns = findViewById(R.id.button_subs);
        // A null or empty result hides the button entirely. Otherwise the button is shown, and
        // tapping it logs an action and opens the subscriptions screen sliding up.
        if (realmSubs != null && realmSubs.size() > 0) {
            buttonSubscriptiojns.setVisibility(View.VISIBLE);
            buttonSubscriptiojns.setOnClickListener(v -> {
                sendAction("Mes commandes", "Abonnements", null);
                ADLDataManager.getInstance().getCustomGson();
                Intent subscriptionsIntent = new Intent(AccountActivity.this, SubscriptionsActivity.class);
                startActivity(subscriptionsIntent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.none);
            });
        } else {
            buttonSubscriptiojns.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from pull-to-refresh. On success it just stops the spinner; the list itself
     * redraws through the query change listener.
     */
    private void getOrderData() {
        ADLDataManager.getInstance().getOrder(new ADLDataManager.OrdersCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> mSwipeRefreshLayout.setRefreshing(false));
            }

            @Override
            public void onError() {
                // On failure the stored session and user are cleared before the alert appears, and
                // the screen finishes when the alert hides, because it cannot show orders without
                // a user.
                ADLDataManager.getInstance().clearSession();
                ADLDataManager.getInstance().clearUser();
                runOnUiThread(() -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Alerter alerter;
                    alerter = Alerter.create(AccountActivity.this)
                            .setText(getResources().getString(R.string.error_disconnected))
                            .setIcon(R.drawable.ico_error_croix)
                            .setBackgroundColorRes(R.color.textMainDark)
                            .setIconColorFilter(0) // 0 = no tint
                            .enableIconPulse(false)
                            .enableVibration(false)
                            .setTextTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.FontUbuntuMedium)))
                            .setOnHideListener(AccountActivity.this::finish);
                    alerter.show();
                });
            }
        });
    }

    private void getSubsData() {
        ADLDataManager.getInstance().getSubscription(new ADLDataManager.SubscriptionCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // This request also starts from onCreate and not only from pull-to-refresh, so
                    // the spinner field is checked before use.
                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                });
            }

            @Override
            public void onError() {
                // Same failure handling as the order request: clear the session and user, alert,
                // then finish on hide.
                ADLDataManager.getInstance().clearSession();
                ADLDataManager.getInstance().clearUser();
                runOnUiThread(() -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Alerter alerter;
                    alerter = Alerter.create(AccountActivity.this)
                            .setText(getResources().getString(R.string.error_disconnected))
                            .setIcon(R.drawable.ico_error_croix)
                            .setBackgroundColorRes(R.color.textMainDark)
                            .setIconColorFilter(0) // 0 = no tint
                            .enableIconPulse(false)
                            .enableVibration(false)
                            .setTextTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.FontUbuntuMedium)))
                            .setOnHideListener(AccountActivity.this::finish);
                    alerter.show();
                });
            }
        });
    }

    private void setMyToolbar() {
        Toolbar mToolbar;
        mToolbar = findViewById(R.id.my_toolbar);
        setToolbar(mToolbar);
        // Unlike the other screens, this one throws here if no action bar is attached instead of
        // skipping the setup.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);
        setToolbarTitle(getString(R.string.setting_my_orders));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        // Inflates the menu that holds the disconnect action; returning true makes the menu
        // appear.
        menuInflater.inflate(R.menu.toolbar_button_account, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Disconnect logs an analytics action first, then may ask for confirmation before
            // signing out.
            case R.id.action_disconnect:
                sendAction("Mes commandes", "se déconnecter", null);
                disconnectButtonClicked();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Asks for confirmation when the user follows an upcoming Mona flight,
     * otherwise disconnects the user directly.
     */
    private void disconnectButtonClicked() {
        String monaFlightNumberOfExitUser = getFollowedMonaFlightNumber();
        if (monaFlightNumberOfExitUser != null) {
            showStopMonaConfirmationDialog(monaFlightNumberOfExitUser);
        } else {
            disconnectUser();
        }
    }

    /**
     * Returns the number of the followed flight when the Mona enrolment is done
     * and the followed flight is an upcoming Mona flight.
     *
     * @return the flight number, or null otherwise.
     */
    private String getFollowedMonaFlightNumber() {
        // All three conditions must hold: enrolment is done, the followed flight is marked Mona,
        // and its departure has not passed. For example, a followed Mona flight that left an hour
        // ago yields null, so sign-out goes ahead without a dialog.
        boolean isMonaEnrolmentDone = ADLDataManager.getInstance().isMonaEnrolmentDone();
        PojoFlight flightFollowed = ADLDataManager.getInstance().getFollowedFlight();
        boolean isFlightFollowedForMona = flightFollowed != null && flightFollowed.is_mona();
        boolean isFutureFlight = isFutureFlight(flightFollowed);
        if (isMonaEnrolmentDone && isFlightFollowedForMona && isFutureFlight) {
            return flightFollowed.getFlight_number();
        }
        return null;
    }

    /**
     * Check if the flight is later than current time.
     * @return true if it is a future flight, otherwise false
     */
    private boolean isFutureFlight(PojoFlight flight) {
        // Subtracts the current clock from the departure timetable in milliseconds. A flight
        // departing at this very millisecond gives 0 and still counts as future; a missing flight
        // or timetable counts as not future.
        return  (flight != null &&
                 flight.getFrom_airport_timetable() != null &&
                (flight.getFrom_airport_timetable().getTime() - (System.currentTimeMillis())) >= 0);
    }

    private void disconnectUser() {
        PojoFlight flightFollowed = ADLDataManager.getInstance().getFollowedFlight();
        // The followed flight is unfollowed by passing false to setFollowedFlight before the user
        // data is cleared.
        if (flightFollowed != null) {
            ADLDataManager.getInstance().setFollowedFlight(flightFollowed.getCode(), false, flightFollowed.getBar_code());
        }
        ADLDataManager.getInstance().clearUser();
        ADLDataManager.getInstance().clearSession();
        ADLDataManager.getInstance().clearMarketingCloudContactKey();

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so going back from
        // MainActivity cannot return to this signed-out screen. Position 0 is passed under
        // arg_position.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("arg_position", 0);
        startActivity(intent);
    }

    /**
     * Show dialog with confirmation to disconnect
     * from current user and Mona flight.
     */
    private void showStopMonaConfirmationDialog( String flightNumber) {
        // The flight number fills the placeholder in the confirmation message string.
        String monaDisconnectMessage = String.format(getString(R.string.dialog_disconnect_confirmation_message),
                flightNumber);
        AlertDialog.Builder disconnectMonaDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogMona);
        // The dialog cannot be cancelled, so back or a tap outside does not close it; one of the
        // two buttons must be chosen.
        disconnectMonaDialogBuilder.setCancelable(false);
        disconnectMonaDialogBuilder.setTitle(getString(R.string.dialog_disconnect_confirmation_title));
        disconnectMonaDialogBuilder.setMessage(monaDisconnectMessage);

        disconnectMonaDialogBuilder.setPositiveButton(getString(R.string.dialog_disconnect_confirmation_positive_button),
                (dialog, which) -> {
                    dialog.dismiss();
                    disconnectUser();
                });
        // The negative button only closes the dialog, and the user stays signed in.
        disconnectMonaDialogBuilder.setNegativeButton(getResources().getString(R.string.dialog_disconnect_confirmation_negative_button),
                (dialog, which) -> dialog.dismiss());
        disconnectMonaDialogBuilder.create().show();
    }

    private void setConnectionListener() {
        mNetworkBroadcastReceiver = new NetworkChangeReceiver(connectionType -> {
            // When offline, a banner is shown in the coordinator layout; any other connection type
            // removes it.
            if (connectionType == NetworkUtil.TYPE_NOT_CONNECTED) {
                setSnackBarWifi(findViewById(R.id.CoordinatorLayout01));
            } else {
                removeSnackBar();
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkBroadcastReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setConnectionListener();
        // The current status is also checked directly, so the banner matches the connection as
        // soon as the screen resumes.
        if (NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_NOT_CONNECTED)
            setSnackBarWifi(findViewById(R.id.CoordinatorLayout01));
        else removeSnackBar();
        sendAnalyticsScreen("Mes commandes", "AccountActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the registration made in onResume; unregistering a receiver that is not
        // registered throws, so these two calls must stay paired.
        unregisterReceiver(mNetworkBroadcastReceiver);
    }
}
