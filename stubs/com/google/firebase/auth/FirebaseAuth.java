// Stand-in for FirebaseAuth: signing in with a credential keeps the credential.
package com.google.firebase.auth;

import c.d.e.p.s;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public s credential;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void a(s credential) {
        this.credential = credential;
    }
}
