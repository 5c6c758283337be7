package com.velbefen.flyon.mona;

import com.velbefen.flyon.R;

import java.util.Arrays;
import java.util.List;

public class MonaFlightConstants {

    public enum GENRE { male, female }

    /** Steps of the rating modal: the position is the step MonaRatingFragment shows (0 = stars). */
    public enum RATING_PROGRESSION {
        POSITIVE(1), NEGATIVE(2), FINALE(3);

        private final int position;

        RATING_PROGRESSION(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /** Choices of the rating surveys: titles shown, and the keys sent to the API at the same index. */
    public static final List<Integer> positiveChoicesTitle = Arrays.asList(R.string.rating_choice_rapidity,
            R.string.rating_choice_service, R.string.rating_choice_agent_validity, R.string.rating_choice_visibility,
            R.string.rating_choice_expe_digital);
    public static final List<String> positiveChoicesToSend = Arrays.asList("rapidity", "service", "agent_validity",
            "visibility", "expe_digital");
    public static final List<Integer> negativeChoicesTitle = positiveChoicesTitle;
    public static final List<String> negativeChoicesToSend = positiveChoicesToSend;

    /** Timeline scenarios, picked by MonaFlightSharedViewModel.getUserScenario. */
    public enum TIMELINE_SCENARIO { NO_CONNECT_NO_BIO, CONNECT_NO_BIO, CONNECT_BIO, CONNECT_BIO_NO_CAB, CONNECT_BIO_FIRST, CONNECT_BIO_FIRST_NO_CAB }

    /* Pages of each scenario, as MonaFlightPageAdapter.getItem numbers them: 0 preparation, 1 biometry data,
       2 airport arrival, 3 security, 4 shopping, 5 boarding, 6 landing, 7 rating, 8 blank, 9 boarding pass upload. */
    public static final int[] scenarioNoConnect = {0, 2, 3, 4, 5, 6};
    public static final int[] scenarioConnectNoBiometry = {0, 9, 2, 3, 4, 5, 6};
    public static final int[] scenarioConnectBiometry = {0, 2, 3, 1, 4, 5, 7, 8};
    public static final int[] scenarioConnectBiometryNoCab = {0, 9, 2, 3, 1, 4, 5, 7, 8};
    public static final int[] scenarioBiometryFirst = {0, 2, 1, 3, 4, 5, 7, 8};
    public static final int[] scenarioBiometryFirstNoCab = {0, 9, 2, 1, 3, 4, 5, 7, 8};

    /** Parkings with a known walk to the terminal (ids as read from the order name) and, at the same index, its minutes. */
    public static final List<String> PARKING_LIST_WITH_TIME = Arrays.asList("P0", "P1", "P2", "P3", "P4", "P5", "P5_PLUS", "P6");
    public static final List<Integer> PARKING_LIST_TIMES = Arrays.asList(3, 5, 5, 7, 10, 12, 15, 20);

    /** Gates by walking time from security: the index is the number of minutes. */
    public static final List<List<String>> WALK_TIME_LIST = Arrays.asList(Arrays.<String>asList(),
            Arrays.asList("A1", "A2", "B1", "B2"), Arrays.asList("A3", "A4", "B3", "B4"), Arrays.asList("A5", "A6", "B5", "B6"),
            Arrays.asList("A7", "A8", "B7", "B8"), Arrays.asList("A9", "A10", "B9", "B10"), Arrays.asList("C1", "C2", "C3"),
            Arrays.asList("C4", "C5", "C6"), Arrays.asList("C7", "C8", "C9"), Arrays.asList("C10", "C11", "C12"));
}
