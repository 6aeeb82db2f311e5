/*
 * Holds the request and state of an end-session response. i0 serializes both to JSON and places
 * the text in a new Intent extra under a fixed key, and M returns the stored state.
 */
package auth.oidc;

import android.content.Intent;
import org.json.JSONObject;

public final class EndSessionResponse extends android.support.v4.media.a_2 {
    public final h_2 request;
    public final String state;

    @Override // android.support.v4.media.a_2
    public final Intent i0() {
        Intent intent = new Intent();
        intent.putExtra("net.openid.appauth.EndSessionResponse", toJson().toString());
        return intent;
    }

    public EndSessionResponse(h_2 request, String state) {
        this.request = request;
        this.state = state;
    }

    @Override // android.support.v4.media.a_2
    public final String M() {
        return this.state;
    }

    /**
     * Each call builds a new JSONObject from the request's b() result and the state, under the
     * keys "request" and "state".
     */
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        j_2.i(jsonObject, "request", this.request.b());
        j_2.j("state", this.state, jsonObject);
        return jsonObject;
    }
}
