// Stand-in for the unit type that the date picker's callback returns.
package ILil;

public final class lIiu4e28I {
    private lIiu4e28I() {
    }
}
