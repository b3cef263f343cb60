/*
 * Runs the main screen as four image tabs, each tied by view id to a fragment class through
 * getFragmentViewBinders and shown in R.id.fragContent of the activity_home layout. On a tab
 * click, onFragmentViewClick first resets every tab image through clearSelection and then swaps in
 * the highlighted image for the clicked one, so only that tab looks selected.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;

import java.util.ArrayList;
import java.util.List;

import jpkx.xyxks.sdea.R;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.event.EventStatProxy;

public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {
    /**
     * 清除选中状态
     */
    private void clearSelection() {
        mDataBinding.ivHome.setImageResource(R.drawable.tab_1a);
        mDataBinding.ivEdit.setImageResource(R.drawable.tab_2a);
        mDataBinding.ivAlbum.setImageResource(R.drawable.tab_3a);
        mDataBinding.ivMy.setImageResource(R.drawable.tab_4a);
    }

    @Override
    public void initView() {
        // The base setup runs first, then the launch event is recorded on each initView call.
        super.initView();
        EventStatProxy.getInstance().statLaunch(this);
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fragContent;
    }

    @NonNull
    @Override
    public List<FragmentViewBinder> getFragmentViewBinders() {
        // Each binder pairs a fragment class with the view id that selects it. The same four ids
        // are matched in onFragmentViewClick, so adding a tab means changing both places and
        // clearSelection.
        List<FragmentViewBinder> fragmentViewBinders = new ArrayList<>();
        fragmentViewBinders.add(new FragmentViewBinder(HomeFragment.class, R.id.ivHome));
        fragmentViewBinders.add(new FragmentViewBinder(EditFragment.class, R.id.ivEdit));
        fragmentViewBinders.add(new FragmentViewBinder(AlbumFragment.class, R.id.ivAlbum));
        fragmentViewBinders.add(new FragmentViewBinder(MyFragment.class, R.id.ivMy));
        return fragmentViewBinders;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void onFragmentViewClick(View v) {
        // Resetting first is required, or the previously clicked tab would keep its highlighted
        // image. An unlisted id leaves all four tabs reset.
        clearSelection();
        switch (v.getId()) {
            case R.id.ivHome:
                mDataBinding.ivHome.setImageResource(R.drawable.tab_1);
                break;
            case R.id.ivEdit:
                mDataBinding.ivEdit.setImageResource(R.drawable.tab_2);
                break;
            case R.id.ivAlbum:
                mDataBinding.ivAlbum.setImageResource(R.drawable.tab_3);
                break;
            case R.id.ivMy:
                mDataBinding.ivMy.setImageResource(R.drawable.tab_4);
                break;
        }
    }
}
