// Stand-in for the Google Mobile Ads mediation adapter creator (play-services-ads internals).
package c.i.b.b.f.a;

public class bb {
}
