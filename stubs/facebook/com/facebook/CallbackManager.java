// Stand-in for Facebook's CallbackManager (sign-in service, not reachable here): no sign-in screen is ever started,
// so no activity result belongs to it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
