package flc.ast.activity;

/**
 * Adds the loaded bitmaps as pieces of the puzzle view.
 */
public class SplitPieceAddRunnable implements Runnable {
    public final SplitActivity owner;
    public SplitPieceAddRunnable(SplitActivity owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        // Adds all of mBmpList, so it must run after setPic has filled it.
        owner.mDataBinding.puzzleView.addPieces(SplitActivity.getBmpList(owner));
    }
}
