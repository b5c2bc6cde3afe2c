// Stand-in for Play services' GoogleSignInAccount: a signed-in account; e is its id token.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public final String e;

    public GoogleSignInAccount(String idToken) {
        e = idToken;
    }
}
