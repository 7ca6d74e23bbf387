/*
 * Login screen that signs users in with Google, Facebook or Twitter through Firebase
 * Authentication. onCreate must run first: it initializes the Twitter SDK, binds the views, builds
 * the Google options and client, and registers the Twitter and Facebook callbacks. Google's
 * account picker returns through onActivityResult under request code 9001, which also forwards
 * every result to the Facebook and Twitter handlers. Each sign-in method turns a provider token
 * into a Firebase credential, shows a loading dialog and hands that dialog to its own success and
 * failure listener classes.
 */
package com.ixtevex.bloodforsure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.api_model.LoginRequest;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public class LoginActivity extends android.support.v7.app.AppCompatActivity {


    SignInButton login_button_google;
    TwitterLoginButton login_button_Twitter;
    LoginButton login_button;
    TextView terms;
    GoogleSignInOptions googleSignInOptions;
    com.facebook.CallbackManager callbackManager;
    UserPreferences preferences;
    ApiInterface apiService;
    FirebaseAnalytics analytics;
    FirebaseAuth firebaseAuth;
    String message;
    com.google.firebase.auth.AuthCredential pendingCredential;
    com.google.firebase.auth.AuthCredential googleCredential;
    com.google.firebase.auth.AuthCredential authCredential;
    private com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;

    /**
     * The ID token for the web client id is requested because onActivityResult builds the Firebase
     * Google credential from account.getIdToken(); email, id and profile are requested alongside
     * the default sign-in.
     */
    GoogleSignInOptions buildGoogleSignInOptions(Context context) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestEmail();
        builder.requestId();
        builder.requestProfile();
        builder.requestIdToken(context.getString(R.string.default_web_client_id));
        return builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Twitter SDK is set up with the consumer key and secret from resources, with debug
        // logging, before setContentView inflates the layout holding the Twitter button.
        com.twitter.sdk.android.core.TwitterAuthConfig config = new com.twitter.sdk.android.core.TwitterAuthConfig(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret));
        com.twitter.sdk.android.core.TwitterConfig.Builder builder = new com.twitter.sdk.android.core.TwitterConfig.Builder(this);
        builder.twitterAuthConfig(config);
        builder.logger(new com.twitter.sdk.android.core.DefaultLogger(Log.DEBUG));
        builder.debug(true);
        com.twitter.sdk.android.core.Twitter.initialize(builder.build());
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Fills login_button_google, login_button_Twitter, login_button and terms through
        // LoginActivity_ViewBinding; they are used below, so this must precede any access to them.
        ButterKnife.bind(this);
        VmedoApplication application = (VmedoApplication) getApplication();
        application.getAppComponent().inject(this);
        Toolbar myChildToolbar =
                (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);


        login_button_google.setSize(SignInButton.SIZE_WIDE);
        login_button_google.setColorScheme(SignInButton.COLOR_AUTO);
        googleSignInOptions = buildGoogleSignInOptions(this);
        firebaseAuth = FirebaseAuth.getInstance();


        login_button_Twitter.setCallback(new TwitterLoginCallback(this));
        String stringToConvert = getResources().getString(R.string.terms_conditions_privacy_policy_of_VMEDO);


        terms.setClickable(true);
        // The movement method makes the links in the terms text respond to taps; fromHtml turns
        // the resource string's markup into styled text.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        terms.setText(Html.fromHtml(stringToConvert));

        // callbackManager collects Facebook's results; onActivityResult forwards to it, and
        // without that FacebookLoginCallback would not be reached.
        callbackManager = com.facebook.CallbackManager.Factory.create();
        login_button.setReadPermissions("email", "public_profile");
        login_button.registerCallback(callbackManager, new FacebookLoginCallback(this));
        // The client is built from the options above, so buildGoogleSignInOptions must run before
        // this line.
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, googleSignInOptions);

        login_button_google.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * Handle results from sign in intents
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to both the Facebook and the Twitter handlers, whatever the request
        // code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        login_button_Twitter.onActivityResult(requestCode, resultCode, data);
        // 9001 is the code that signInWithGoogle starts the picker with; the two must stay equal.
        if (requestCode == 9001) {
            com.google.android.gms.tasks.Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the sign-in did not succeed; that case is
                // only logged and no dialog is shown.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                googleCredential = com.google.firebase.auth.GoogleAuthProvider.getCredential(account.getIdToken(), null);
                signInWithGoogleAccount(account);
            } catch (ApiException e) {
                Log.d("Google sign in failed", "" + e);
            }
        }
    }

    /**
     * Starts the Google account picker; its result comes back through onActivityResult.
     */
    final void signInWithGoogle() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 9001);
    }

    /**
     * Links the credential to the Firebase user already signed in, so it needs a current user;
     * with none, getCurrentUser() returns null and the call throws.
     */
    void signInWithCredential(com.google.firebase.auth.AuthCredential credential) {
        firebaseAuth.getCurrentUser().linkWithCredential(credential)
                .addOnSuccessListener(new NoOpLoginSuccessListener(this))
                .addOnFailureListener(new LoginErrorLogger(this));
    }


    /**
     * Shows a please-wait dialog, then sends the request to the backend asynchronously through
     * Retrofit; LoginResponseCallback receives the request and the dialog when the call returns.
     */
    void registerUser(LoginRequest request) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));
        loadingDialog.show();
        apiService
                .loginRegister(request)
                .enqueue(new LoginResponseCallback(this, request, loadingDialog));
    }

    /**
     * Exchanges the Facebook access token for a Firebase credential and signs in, sharing one
     * loading dialog with both listeners.
     */
    void signInWithFacebook(com.facebook.AccessToken loginResult) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));
        loadingDialog.show();
        com.google.firebase.auth.AuthCredential facebookCredential = com.google.firebase.auth.FacebookAuthProvider.getCredential(loginResult.getToken());
        firebaseAuth
                .signInWithCredential(facebookCredential)
                .addOnSuccessListener(new FacebookLoginSuccessListener(this, loadingDialog))
                .addOnFailureListener(new FacebookLoginFailureListener(this, loadingDialog));
    }

    private void signInWithGoogleAccount(GoogleSignInAccount account) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));
        loadingDialog.show();
        firebaseAuth
                .signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential(account.getIdToken(), null))
                .addOnSuccessListener(new PrimaryLoginSuccessListener(this, loadingDialog))
                .addOnFailureListener(new GoogleLoginFailureListener(this, loadingDialog));

    }

    void signInWithTwitter(com.twitter.sdk.android.core.TwitterSession session) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.please_wait));
        loadingDialog.show();

        // The Firebase Twitter credential needs both the session's token and its secret.
        com.google.firebase.auth.AuthCredential twitterCredential = com.google.firebase.auth.TwitterAuthProvider.getCredential(session.getAuthToken().token, session.getAuthToken().secret);

        firebaseAuth
                .signInWithCredential(twitterCredential)
                .addOnSuccessListener(new SecondaryLoginSuccessListener(this, loadingDialog))
                .addOnFailureListener(new LoginFailureListener(this, loadingDialog));
    }

    /**
     * Shows a message in a centered DialogPlus popup built from the quote_response_dialog layout.
     */
    public void showResponseDialog(String message) {

        com.orhanobut.dialogplus.DialogPlusBuilder dialogBuilder = com.orhanobut.dialogplus.DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.quote_response_dialog));
        dialogBuilder.setGravity(Gravity.CENTER);
        // Not cancelable, so back presses and outside taps leave it open; the OK button's
        // RunnableClickListener receives the dialog.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setContentBackgroundResource(R.drawable.weight_content_color);
        dialogBuilder.setOverlayBackgroundResource(R.drawable.weight_dialog_background);
        com.orhanobut.dialogplus.DialogPlus dialog = dialogBuilder.create();
        Button ok = (Button) dialog.getHolderView().findViewById(R.id.ok);
        // actionBtn holds the response_text view, which receives the message.
        TextView actionBtn = (TextView) dialog
                .getHolderView().findViewById(R.id.response_text);
        actionBtn.setText(message);

        ok.setOnClickListener(new RunnableClickListener(this, dialog));
        dialog.show();
    }



}
