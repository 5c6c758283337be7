/*
 * Supplies a pager with flight-timeline pages whose order depends on the chosen scenario. The
 * constructor turns the scenario into an int array of page codes from MonaFlightConstants and
 * records whether it is one of the two NO_CAB variants. getItem looks up the code at the requested
 * position and builds the matching fragment, passing the position and, for most pages, that flag.
 * getCount is the array length, so pages and codes always line up.
 */
package com.velbefen.flyon.mona.followflight.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velbefen.flyon.mona.MonaFlightConstants;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightAirportArrivalFragment;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightBiometryDataFragment;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightBlankFragment;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightBoardingFragment;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightBoardingPassFragment;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightLandingFragment;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightPreparationFragment;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightSecurityFragment;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightShoppingFragment;
import com.velbefen.flyon.mona.followflight.rating.MonaRatingFragment;

import java.util.Arrays;

public class MonaFlightPageAdapter extends FragmentPagerAdapter {
    private static final String TAG = "MonaFlightPageAdapter";

    private String mFlightStamp;
    /**
     * Page codes in display order; getItem maps codes 0 to 9 to fragments.
     */
    private int[] currentScenario;
    private MonaFlightConstants.TIMELINE_SCENARIO mScenario;
    private boolean isNoCabScenario;

    public MonaFlightPageAdapter(FragmentManager fm, String flightStamp, MonaFlightConstants.TIMELINE_SCENARIO scenario) {
        super(fm);
        this.mFlightStamp = flightStamp;
        this.mScenario = scenario;
        currentScenario = getScenario(scenario);
        // True only for CONNECT_BIO_NO_CAB and CONNECT_BIO_FIRST_NO_CAB; it is handed to every
        // page fragment except the preparation, blank and boarding-pass ones.
        isNoCabScenario = scenario == MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_NO_CAB || scenario == MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_FIRST_NO_CAB;
    }

    /**
     * Returns the shared constant array itself rather than a copy, so callers must not modify it.
     * NO_CONNECT_NO_BIO and any value without its own case both get scenarioNoConnect.
     */
    public int[] getScenario(MonaFlightConstants.TIMELINE_SCENARIO scenario){
        int[] scenarioPages;
        switch (scenario) {
            case CONNECT_NO_BIO:
                scenarioPages = MonaFlightConstants.scenarioConnectNoBiometry;
                break;
            case CONNECT_BIO:
                scenarioPages = MonaFlightConstants.scenarioConnectBiometry;
                break;
            case CONNECT_BIO_NO_CAB:
                scenarioPages = MonaFlightConstants.scenarioConnectBiometryNoCab;
                break;
            case CONNECT_BIO_FIRST:
                scenarioPages = MonaFlightConstants.scenarioBiometryFirst;
                break;
            case CONNECT_BIO_FIRST_NO_CAB:
                scenarioPages = MonaFlightConstants.scenarioBiometryFirstNoCab;
                break;
            case NO_CONNECT_NO_BIO:
            default:
                scenarioPages = MonaFlightConstants.scenarioNoConnect;
                break;
        }
        return scenarioPages;
    }

    private int[] addRatingToScenario(int[] originalScenario) {
        // remove last item
        int[] originalWithoutLastItem = Arrays.copyOf(originalScenario, originalScenario.length - 1);

        // Then, add rating and blank item at the end
        int[] newArray = Arrays.copyOf(originalWithoutLastItem, originalWithoutLastItem.length + 2);
        newArray[newArray.length - 2] = 7;
        newArray[newArray.length - 1] = 8;
        return newArray;
    }

    /**
     * True for every scenario except NO_CONNECT_NO_BIO and CONNECT_NO_BIO; it checks the argument,
     * not the adapter's own scenario.
     */
    public boolean isRatingAvailable(MonaFlightConstants.TIMELINE_SCENARIO scenario){
        return scenario != MonaFlightConstants.TIMELINE_SCENARIO.NO_CONNECT_NO_BIO
                && scenario != MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_NO_BIO;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be below getCount. Codes 7 (rating) and 8 (blank) receive no position,
        // code 0 gets the flight stamp instead of the flag, and an unknown code returns null.
        switch (currentScenario[position]) {
            case 0:
                return MonaFlightPreparationFragment.newInstance(position,mFlightStamp);
            case 1:
                return MonaFlightBiometryDataFragment.newInstance(position, isNoCabScenario);
            case 2:
                return MonaFlightAirportArrivalFragment.newInstance(position, isNoCabScenario);
            case 3:
                return MonaFlightSecurityFragment.newInstance(position, isNoCabScenario);
            case 4:
                return MonaFlightShoppingFragment.newInstance(position, isNoCabScenario);
            case 5:
                return MonaFlightBoardingFragment.newInstance(position, isNoCabScenario);
            case 6:
                return MonaFlightLandingFragment.newInstance(position, isNoCabScenario);
            case 7:
                return MonaRatingFragment.newInstance(isNoCabScenario);
            case 8:
                return MonaFlightBlankFragment.newInstance();
            case 9:
                return MonaFlightBoardingPassFragment.newInstance(position);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return currentScenario.length;
    }

    /**
     * Always equal to getCount, since both read the same array length.
     */
    public int getIconsCount() {
        return currentScenario.length;
    }

    @Override
    public float getPageWidth(int position) {

        // Each page takes 80% of the pager width, which leaves part of the next page visible.
        return 0.8f;
    }
}
