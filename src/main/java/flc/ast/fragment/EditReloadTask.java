/*
 * Runnable that calls the owning edit fragment's dismissDialog and then its static refreshData, in
 * that order.
 */
package flc.ast.fragment;

public class EditReloadTask implements Runnable {
    public final EditFragment owner;

    public EditReloadTask(EditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismissDialog();
        EditFragment.refreshData(owner);
    }
}
