package com.velbefen.flyon.mona;

import com.velbefen.flyon.R;

import java.util.Arrays;
import java.util.List;

/**
 * Declares no members; unlike its sibling helpers, it is not final.
 */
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
}
