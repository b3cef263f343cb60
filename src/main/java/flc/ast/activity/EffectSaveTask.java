package flc.ast.activity;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.i_2;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the edit bitmap to a new /editDrafts path, then returns to HomeActivity.
 */
public final class EffectSaveTask implements RxUtil.Callback {
    public final EffectActivity activity;

    public EffectSaveTask(EffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String filePath = FileUtil.generateFilePath("/editDrafts", ".png");
        i_2.Q(EffectActivity.getEditBitmap(this.activity), filePath);
        i_2.S(EffectActivity.getEditBitmap(this.activity));
        observableEmitter.onNext((Object) filePath);
    }

    @Override
    public final void accept(Object obj) {
        obj = (String) obj;
        this.activity.dismissDialog();
        // Unlike the sibling save tasks, this runs right away, with no Handler delay: W_2.a with a
        // resource id, then HomeActivity starts.
        W_2.a(2131756022);
        this.activity.startActivity(HomeActivity.class);
    }
}
