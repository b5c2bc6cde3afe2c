// Stand-in for Play services' GoogleSignInOptions: the stand-in sign-in asks for nothing beyond the account.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
}
