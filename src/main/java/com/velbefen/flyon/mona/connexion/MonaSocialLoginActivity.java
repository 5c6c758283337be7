/*
 * Runs the sign-in step of enrolment. The e-mail button opens MonaConnexionActivity. The Google
 * and Facebook buttons each start their SDK's login, and both results arrive through
 * onActivityResult. Each successful provider reply is turned into a call to login with the user's
 * id, e-mail, names, gender and token. login sends these to ADLDataManager.socialLogin and shows a
 * loader. When that call returns, the activity either moves to the next enrolment screen and
 * finishes, or hides the loader and shows an error toast.
 */
package com.velbefen.flyon.mona.connexion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import java.util.Collections;

import ch.norberen.data.ADLDataManager;
import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.databinding.ActivityMonaSocialLoginBinding;

/** Sign-in step of the MONA enrolment: e-mail (MonaConnexionActivity), Google or Facebook, then the next step of the flow. */
public class MonaSocialLoginActivity extends ADLActivity {
    /**
     * Lets onActivityResult tell the Google sign-in result apart from other results.
     */
    private static final int RC_GOOGLE_SIGN_IN = 3512;
    /**
     * Requested as the audience of the Google ID token, which is later sent as the login token.
     */
    private static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";

    private ActivityMonaSocialLoginBinding binding;
    /**
     * One manager per activity. It receives every activity result so the Facebook login can
     * finish.
     */
    private final CallbackManager mFbCallbackManager = CallbackManager.Factory.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMonaSocialLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.monaSocialLoginBackButton.setOnClickListener(v -> onBackPressed());
        binding.monaConnexionButton.setOnClickListener(v -> {
            startActivity(new Intent(this, MonaConnexionActivity.class));
            overridePendingTransition(R.anim.slide_in, R.anim.nothing);
        });
        binding.googleSignInButton.setOnClickListener(v -> {
            // The e-mail must be requested, since login rejects a null e-mail.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(GOOGLE_CLIENT_ID).requestEmail().build();
            startActivityForResult(GoogleSignIn.getClient(this, gso).getSignInIntent(), RC_GOOGLE_SIGN_IN);
        });
        binding.facebookSignInButton.setOnClickListener(v -> loginWithFacebook());
    }

    private void loginWithFacebook() {
        // Registered just before the login starts, so the result that mFbCallbackManager
        // dispatches from onActivityResult reaches this callback.
        LoginManager.getInstance().registerCallback(mFbCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // A failed Graph request gives a null object, which becomes a null id and e-mail
                // and then the error toast in login. Facebook supplies one full name, passed in
                // the first-name slot with a null last name.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), (obj, response) ->
                        login("facebook", obj == null ? null : obj.optString("id", null), obj == null ? null : obj.optString("email", null),
                                null, obj == null ? null : obj.optString("name", null), obj == null ? null : obj.optString("gender", null),
                                result.getAccessToken().getToken()));
                Bundle parameters = new Bundle();
                // Limits the Graph reply to the four fields read above.
                parameters.putString("fields", "id,name,email,gender");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Toast.makeText(MonaSocialLoginActivity.this, R.string.facebook_abort_by_user, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                showError();
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook manager is given each result before the Google check below.
        mFbCallbackManager.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code stop here.
        if (requestCode != RC_GOOGLE_SIGN_IN) return;
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled, and the
            // catch below shows the error.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // Google gives family and given names but no gender.
            login("google", account.getId(), account.getEmail(), account.getFamilyName(), account.getGivenName(), null, account.getIdToken());
        } catch (ApiException e) {
            showError();
        }
    }

    private void login(String type, String id, String email, String lastName, String firstName, String gender, String token) {
        // Both id and e-mail are required to identify the account, so missing either stops here
        // with an error.
        if (id == null || email == null) {
            showError();
            return;
        }
        // The loader stays visible until continueEnrolment or showError hides it.
        binding.socialLoginLoader.setVisibility(View.VISIBLE);
        ADLDataManager.getInstance().socialLogin(type, id, email, lastName, firstName, gender, token, new ADLDataManager.LoginCallback() {
            @Override
            public void onSuccess() {
                // The callback may arrive off the UI thread, so view work is moved there.
                runOnUiThread(() -> continueEnrolment());
            }

            @Override
            public void onError() {
                runOnUiThread(() -> showError());
            }
        });
    }

    /** Same next step as after an e-mail login: consent when biometry is chosen but not done, else the boarding pass. */
    private void continueEnrolment() {
        binding.socialLoginLoader.setVisibility(View.GONE);
        ADLDataManager data = ADLDataManager.getInstance();
        // A chosen biometry (true) that is not done (false) leads to MonaAssentActivity. Any other
        // combination leads to MonaUploadCabActivity.
        boolean needsBiometry = data.getMonaBiometryChoice() && !data.isMonaBiometryDone();
        startActivity(new Intent(this, needsBiometry ? MonaAssentActivity.class : MonaUploadCabActivity.class));
        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
        // Finishing removes this screen, so going back does not return to sign-in.
        finish();
    }

    private void showError() {
        // The loader may be showing from login, so it is hidden before the toast.
        binding.socialLoginLoader.setVisibility(View.GONE);
        Toast.makeText(this, R.string.toast_unknow_error, Toast.LENGTH_LONG).show();
    }
}
