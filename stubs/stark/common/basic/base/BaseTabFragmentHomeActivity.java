/* Stand-in for the stark framework's tabbed home activity: one fragment per tab view. */
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Each FragmentViewBinder pairs a fragment with the view that shows it. The first binder's tab is
 * selected at start; clicking a binder's view shows its fragment in getFragmentContainerId(),
 * hides the others, and then calls onFragmentViewClick with the view.
 */
public abstract class BaseTabFragmentHomeActivity<V extends ViewDataBinding> extends BaseActivity<V> {

    public static class FragmentViewBinder {
        private final Class<? extends Fragment> fragmentClass;
        private final int viewId;

        public FragmentViewBinder(Class<? extends Fragment> fragmentClass, int viewId) {
            this.fragmentClass = fragmentClass;
            this.viewId = viewId;
        }
    }

    /** The page's number for the stat service. */
    public abstract int getPageType();

    public abstract int getFragmentContainerId();

    @NonNull
    public abstract List<FragmentViewBinder> getFragmentViewBinders();

    public abstract void onFragmentViewClick(View v);

    @Override
    protected void initView() {
        List<FragmentViewBinder> binders = getFragmentViewBinders();
        for (FragmentViewBinder binder : binders) {
            findViewById(binder.viewId).setOnClickListener(v -> selectTab(binders, binder, v));
        }
        FragmentViewBinder first = binders.get(0);
        selectTab(binders, first, findViewById(first.viewId));
    }

    @Override
    protected void initData() {
    }

    private void selectTab(List<FragmentViewBinder> binders, FragmentViewBinder selected, View view) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (FragmentViewBinder binder : binders) {
            String tag = binder.fragmentClass.getName();
            Fragment fragment = manager.findFragmentByTag(tag);
            if (binder != selected) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                fragment = manager.getFragmentFactory().instantiate(getClassLoader(), tag);
                transaction.add(getFragmentContainerId(), fragment, tag);
            } else {
                transaction.show(fragment);
            }
        }
        transaction.commitNow();
        onFragmentViewClick(view);
    }
}
