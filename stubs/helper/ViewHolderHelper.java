// Stand-in for a utilcodex internal holder (the type of Q_2.a); nothing reads from it.
package helper;

public final class ViewHolderHelper {
}
