// Stand-in for Firebase Realtime Database's DatabaseError (obfuscated c.i.c.o.b).
package c.i.c.o;

public class b_2 {

    public final String message;

    public b_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
