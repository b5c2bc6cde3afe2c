// Stand-in for the renamed Firebase Google credential: an id token and an access token.
package c.d.e.p;

public final class s {
    public final String idToken;
    public final String accessToken;

    public s(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
