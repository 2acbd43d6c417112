// Stand-in for Firebase Messaging's RemoteMessage (obfuscated c.i.c.x.b): no message ever arrives
// without Firebase Cloud Messaging, so it carries nothing.
package c.i.c.x;

public class b_2 {
}
