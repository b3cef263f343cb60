package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity;

/**
 * Base of the app's screens: each binds its layout into mDataBinding through BaseActivity.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends BaseActivity<V> {
}
