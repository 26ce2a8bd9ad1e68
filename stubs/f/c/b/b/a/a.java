// Stand-in for Google Mobile Ads' AdError (obfuscated name the app calls).
package f.c.b.b.a;

public class a {
    public final int code;
    public final String message;
    public final String domain;

    public a(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
