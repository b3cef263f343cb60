/*
 * Combines the images listed in the static listPath in two ways: as a puzzle grid in puzzleView
 * with a choice of templates, or as one image joined edge to edge. initData offers the templates
 * for the image count, starts loading bitmaps with SplitLoadCallback, shows a first layout and
 * builds a vertical join with SplitTask. The tabs set isKind, which picks the save path:
 * SplitCaptureCallback for the grid and SplitSaveCallback for the join. The static accessors at
 * the end expose private state and the join helpers to those callback classes.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SplitAdapter;
import flc.ast.databinding.ActivitySplitBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class SplitActivity extends BaseAc<ActivitySplitBinding> {
    /**
     * False while the puzzle tab is active and true on the join tab; only the save button reads
     * it.
     */
    private boolean isKind = false;
    /**
     * Image paths the caller must fill before launch; static, so the list outlives this activity.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Filled from outside through getBmpList, and passed to puzzleView again each time a template
     * is picked.
     */
    private List<Bitmap> mBmpList = new ArrayList<>();
    private Bitmap OriBitmap;
    private SplitAdapter splitAdapter;

    protected boolean isPicTooLarge = false;

    @Override
    public int onCreate() {
        return R.layout.activity_split;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSplitBack.setOnClickListener(new ClickDispatcher(this, 14));
        mDataBinding.ivKindH.setOnClickListener(this);
        mDataBinding.ivKindV.setOnClickListener(this);
        mDataBinding.ivSplitSave.setOnClickListener(this);
        mDataBinding.tvV.setOnClickListener(this);
        mDataBinding.tvH.setOnClickListener(this);
        mDataBinding.rvPuzzle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        splitAdapter = new SplitAdapter();
        mDataBinding.rvPuzzle.setAdapter(splitAdapter);
        splitAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no paths nothing is set up: the adapter stays empty and no load or join starts.
        if (listPath.size() == 0) return;
        splitAdapter.setList(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        setPic();
        // Type 0 is the slant family and 1 the straight family, as onItemClickCallback maps them.
        // So 2 or 3 images start on slant and any other count on straight, both with theme 0.
        int type = listPath.size() == 2 || listPath.size() == 3 ? 0 : 1;
        PuzzleLayout puzzleLayout = PuzzleUtils.getPuzzleLayout(type, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
        // The first join is vertical, the same as tapping tvV.
        doPinTu(true);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSplitSave:
                if (isKind) {
                    saveImg2();
                } else {
                    saveImg1();
                }
                break;
            case R.id.ivKindH:
                // clearView hides both tabs' content first, then only this tab's parts are shown
                // again.
                clearView();
                mDataBinding.tvKindH.setTextColor(Color.parseColor("#000000"));
                mDataBinding.kindHIndicator.setVisibility(View.VISIBLE);
                mDataBinding.puzzleView.setVisibility(View.VISIBLE);
                mDataBinding.rvPuzzle.setVisibility(View.VISIBLE);
                isKind = false;
                break;
            case R.id.ivKindV:
                clearView();
                mDataBinding.tvKindV.setTextColor(Color.parseColor("#000000"));
                mDataBinding.kindVIndicator.setVisibility(View.VISIBLE);
                mDataBinding.ivPinTu.setVisibility(View.VISIBLE);
                mDataBinding.pinTuOptions.setVisibility(View.VISIBLE);
                isKind = true;
                break;
            case R.id.tvH:
                clearKindView();
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ast_ic_pintu_horizontal_selected);
                mDataBinding.tvH.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                mDataBinding.tvH.setTextColor(Color.parseColor("#F5248D"));
                doPinTu(false);
                break;
            case R.id.tvV:
                clearKindView();
                Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.ast_ic_pintu_vertical_selected);
                mDataBinding.tvV.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                mDataBinding.tvV.setTextColor(Color.parseColor("#F5248D"));
                doPinTu(true);
                break;
        }
    }

    private void clearView() {
        // #50000000 is black at alpha 0x50 out of 0xFF, the dimmed look of an unselected tab.
        mDataBinding.tvKindH.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvKindV.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.kindHIndicator.setVisibility(View.GONE);
        mDataBinding.kindVIndicator.setVisibility(View.GONE);
        mDataBinding.puzzleView.setVisibility(View.GONE);
        mDataBinding.rvPuzzle.setVisibility(View.GONE);
        mDataBinding.ivPinTu.setVisibility(View.GONE);
        mDataBinding.pinTuOptions.setVisibility(View.GONE);
    }

    private void clearKindView() {
        // Resets both direction buttons to their normal icon and black text before the caller
        // highlights one.
        Drawable drawablev = ContextCompat.getDrawable(this, R.drawable.ast_ic_pintu_vertical_normal);
        Drawable drawableh = ContextCompat.getDrawable(this, R.drawable.ast_ic_pintu_horizontal_normal);
        mDataBinding.tvV.setCompoundDrawablesWithIntrinsicBounds(null, drawablev, null, null);
        mDataBinding.tvH.setCompoundDrawablesWithIntrinsicBounds(null, drawableh, null, null);
        mDataBinding.tvV.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvH.setTextColor(Color.parseColor("#000000"));
    }

    private void saveImg1() {
        showDialog(getString(R.string.saving_tips));
        RxUtil.create(new SplitCaptureCallback(this));
    }

    private void saveImg2() {
        showDialog(getString(R.string.saving_tips));
        RxUtil.create(new SplitSaveCallback(this));
    }

    private void setPic() {
        RxUtil.create(new SplitLoadCallback(this));
    }

    public void doPinTu(boolean isVertical) {
        showDialog(getString(R.string.make_tips));
        // The direction flag goes to SplitTask; the make_tips dialog is shown first and is not
        // dismissed here.
        RxUtil.create(new SplitTask(this, isVertical));
    }

    private Bitmap getScaleBitmap(String filePath, int width, int height) {
        try {
            // Glide's get blocks until the image is ready and may not run on the main thread, so
            // this belongs in background work only.
            return Glide.with(this).asBitmap().load(filePath).submit(width, height).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 如果Android端无法使用Glide加载出图片，则兼容使用Android API来加载图片
        // A file that neither can decode gives null.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int theme = 0;
        // The index is stored before notifying, so the adapter redraws the highlight on the new
        // item.
        splitAdapter.selectedIndex = position;
        splitAdapter.notifyDataSetChanged();
        PuzzleLayout puzzleLayout1 = splitAdapter.getItem(position);
        // Any other layout class keeps type 0 and theme 0.
        int type = 0;
        if (puzzleLayout1 instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) puzzleLayout1).getTheme();
        } else if (puzzleLayout1 instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) puzzleLayout1).getTheme();
        }
        PuzzleLayout puzzleLayout = PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
        // The loaded bitmaps are added again as pieces of the new layout.
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    /**
     * 编辑横向拼图
     */
    private Bitmap horizontalPintu(Bitmap one, Bitmap two) {
        Bitmap result = null;
        int w = one.getWidth();
        int h = one.getHeight();

        // Only the first image is capped at 1024 px high, and the second follows whatever height
        // the first ends with. Example: 2000x4000 becomes 512x1024, since 2000 * 1024 / 4000 =
        // 512.
        if (h > 1024) {
            w = w * (1024) / h;
            h = 1024;
            one = ImageUtils.scale(one, w, h);
        }

        if (two.getHeight() != h) {
            // Keeps two's aspect ratio: 600x800 against h 1024 becomes 768 wide (600 * 1024 /
            // 800), so the result is 512 + 768 = 1280 by 1024. Integer division drops fractions.
            int width = two.getWidth() * h / two.getHeight();
            result = Bitmap.createBitmap(one.getWidth() + width, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            two = ImageUtils.scale(two, width, h);
            canvas.drawBitmap(one, 0, 0, null);
            canvas.drawBitmap(two, one.getWidth(), 0, null);
        } else {
            // When the heights already match, nothing is scaled and the canvas is the sum of both
            // widths at one's height.
            result = Bitmap.createBitmap(one.getWidth() + two.getWidth(), one.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(one, 0, 0, null);
            canvas.drawBitmap(two, one.getWidth(), 0, null);
        }

        return result;
    }

    /**
     * 图片纵向拼接方法
     */
    private Bitmap pintu(Bitmap one, Bitmap two) {
        Bitmap result = null;
        int w = one.getWidth();
        int h = one.getHeight();

        // The mirror of horizontalPintu, with the first image's width capped at 1024. Example:
        // 3000x2000 becomes 1024x682, since 2000 * 1024 / 3000 = 682.67 truncates.
        if (w > 1024) {
            h = h * (1024) / w;
            w = 1024;
            one = ImageUtils.scale(one, w, h);
        }

        if (two.getWidth() != w) {
            // Example: two at 500x1000 against w 1024 becomes 1024x2048, giving a result of 1024
            // by 682 + 2048 = 2730.
            int height = two.getHeight() * w / two.getWidth();
            result = Bitmap.createBitmap(w, one.getHeight() + height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            two = ImageUtils.scale(two, w, height);
            canvas.drawBitmap(one, 0, 0, null);
            canvas.drawBitmap(two, 0, one.getHeight(), null);
        } else {
            // With equal widths nothing is scaled, and the second image starts right under the
            // first.
            result = Bitmap.createBitmap(one.getWidth(), one.getHeight() + two.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(one, 0, 0, null);
            canvas.drawBitmap(two, 0, one.getHeight(), null);
        }

        return result;
    }

    /**
     * These static accessors give callback classes in this package access to this activity's
     * private fields and helpers, with the activity passed in explicitly.
     */
    public static Bitmap getOriBitmap(SplitActivity splitActivity) {
        return splitActivity.OriBitmap;
    }

    public static void setOriBitmap(SplitActivity splitActivity, Bitmap selfOriBmp) {
        splitActivity.OriBitmap = selfOriBmp;
    }

    public static List getBmpList(SplitActivity splitActivity) {
        return splitActivity.mBmpList;
    }

    public static Bitmap loadScaleBitmap(SplitActivity splitActivity, String path, int width, int height) {
        return splitActivity.getScaleBitmap(path, width, height);
    }

    public static Bitmap joinHorizontal(SplitActivity splitActivity, Bitmap bm1, Bitmap bm2) {
        return splitActivity.horizontalPintu(bm1, bm2);
    }

    public static Bitmap joinVertical(SplitActivity splitActivity, Bitmap combineBmp, Bitmap newBmp) {
        return splitActivity.pintu(combineBmp, newBmp);
    }
}
