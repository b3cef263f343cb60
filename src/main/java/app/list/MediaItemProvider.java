/*
 * Binds one kind of list row to its views and picks its layout, both chosen by the type number
 * fixed at construction. convert casts the item to the class for that type and sets text, colours,
 * images and visibility by resource id. getLayoutId returns the layout for the same type, so the
 * two switches must stay in step: each branch uses ids its layout has to supply, and an item of
 * the wrong class fails with a ClassCastException. Colour strings go through Color.parseColor,
 * which throws on malformed input.
 */
package app.list;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.F_2;
import com.blankj.utilcode.util.I_2;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.camera.kit.height.AltimeterRetItem;
import com.stark.camera.kit.height.AltimeterTipItem;
import com.stark.usersysui.lib.base.UsuTemplateType;

import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCropBean;
import flc.ast.bean.MyDraftsBean;
import flc.ast.bean.MyEffectBean;
import flc.ast.bean.MyFilterBean;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Date;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.ResUtil;

/**
 * Item provider whose binding and layout are chosen by the type given at construction.
 */
public final class MediaItemProvider extends BaseItemProvider<Object> {
    /**
     * Selects the branch in convert and the layout in getLayoutId; 0 to 10 have their own cases,
     * and any other value falls to the default colour swatch.
     */
    public final int type;

    public MediaItemProvider(int type) {
        this.type = type;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (type) {
            case 0: {
                MyCameraFilterBean bean = (MyCameraFilterBean) item;
                // Selected rows show white text and the others #50FFFFFF, the same white at 0x50
                // alpha (80 of 255); the first adapter position gets a different image from every
                // other row.
                helper.setBackgroundColor(2131298073, Color.parseColor(bean.color));
                helper.setText(2131298074, bean.getName());
                if (bean.selected) {
                    helper.setTextColor(2131298074, Color.parseColor("#FFFFFF"));
                } else {
                    helper.setTextColor(2131298074, Color.parseColor("#50FFFFFF"));
                }
                if (helper.getAdapterPosition() == 0) {
                    helper.setImageResource(2131296761, 2131232535);
                } else {
                    helper.setImageResource(2131296761, 2131231841);
                }
                return;
            }
            case 1: {
                MyColorBean bean = (MyColorBean) item;
                if (helper.getAdapterPosition() == 0) {
                    // Position 0 only shows this view.
                    // Positions 1 and later differ only in one view's visibility and in the image
                    // resource.
                    helper.getView(2131296769).setVisibility(View.VISIBLE);
                } else if (helper.getAdapterPosition() == 1) {
                    helper.getView(2131296769).setVisibility(View.GONE);
                    helper.getView(2131298080).setVisibility(View.VISIBLE);
                    helper.setImageResource(2131296768, 2131231800);
                    // Rows from position 1 on fill the swatch from getColor, and only position 1
                    // shows the extra view and the other image.
                    helper.setBackgroundColor(2131298079, Color.parseColor(bean.getColor()));
                } else {
                    helper.getView(2131296769).setVisibility(View.GONE);
                    helper.getView(2131298080).setVisibility(View.GONE);
                    helper.setImageResource(2131296768, 2131231799);
                    helper.setBackgroundColor(2131298079, Color.parseColor(bean.getColor()));
                }
                // This runs after the position branches, so the selected flag sets this image
                // view's visibility at every position, position 0 included.
                if (bean.selected) {
                    helper.getView(2131296768).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131296768).setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                MyCropBean bean = (MyCropBean) item;
                helper.setText(2131298085, bean.getName());
                // Selection swaps the icon between selectedIcon and normalIcon, and the text
                // colour between #F5248D and black at 0x50 alpha.
                if (bean.selected) {
                    helper.setImageResource(2131296773, bean.selectedIcon);
                    helper.setTextColor(2131298085, Color.parseColor("#F5248D"));
                } else {
                    helper.setImageResource(2131296773, bean.normalIcon);
                    helper.setTextColor(2131298085, Color.parseColor("#50000000"));
                }
                return;
            }
            case 3: {
                MyDraftsBean data = (MyDraftsBean) item;
                // Glide loads the thumbnail from the draft path; the date shown is the file's
                // last-modified time as yyyy-MM-dd in the default time zone, and a null file gives
                // -1, which formats as 1969-12-31 in UTC.
                Glide.with(getContext()).load(data.getPath()).into((ImageView) helper.getView(R.id.ivItemDrafts));
                File file = FileUtils.getFileByPath(data.getPath());
                long time = null == file ? -1L : file.lastModified();
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                helper.setText(R.id.tvItemDraftsTime, simpleDateFormat.format(new Date(time)));
                return;
            }
            case 4: {
                MyEffectBean bean = (MyEffectBean) item;
                helper.setImageResource(2131296802, bean.getImg());
                // The marker shows only for a selected row past position 0, so the first row never
                // shows it, even when selected.
                if (bean.selected && helper.getAdapterPosition() != 0) {
                    helper.getView(2131296803).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131296803).setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                // Folder item: the first file of the folder is shown as its cover.
                String folder = (String) item;
                String firstPath = "";
                // An empty folder string hides the cover and name and shows the other view;
                // otherwise the first entry from FileUtils.listFilesInDir becomes the cover, and a
                // fixed image resource is used when the list is empty.
                if (TextUtils.isEmpty(folder)) {
                    helper.getView(2131296812).setVisibility(View.GONE);
                    helper.getView(2131298110).setVisibility(View.GONE);
                    helper.getView(2131296811).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131296812).setVisibility(View.VISIBLE);
                    helper.getView(2131298110).setVisibility(View.VISIBLE);
                    helper.getView(2131296811).setVisibility(View.GONE);
                    List<File> list = FileUtils.listFilesInDir(folder);
                    if (list.size() > 0) {
                        firstPath = list.get(0).getPath();
                    }
                    if (TextUtils.isEmpty(firstPath)) {
                        helper.setImageResource(2131296812, 2131232537);
                    } else {
                        Glide.with(getContext()).load(firstPath).into((ImageView) helper.getView(2131296812));
                    }
                    // The label is the folder's own name from FileUtils.getFileName, not the cover
                    // file's name.
                    helper.setText(2131298110, FileUtils.getFileName(folder));
                }
                return;
            }
            case 6: {
                MyFilterBean bean = (MyFilterBean) item;
                // thumbPath is parsed as a colour string, not loaded as an image; selection
                // toggles the marker and switches the text between #333333 and the same grey at
                // 0x50 alpha.
                helper.setBackgroundColor(2131298111, Color.parseColor(bean.thumbPath));
                helper.setText(2131298112, bean.getName());
                if (bean.selected) {
                    helper.getView(2131296813).setVisibility(View.VISIBLE);
                    helper.setTextColor(2131298112, Color.parseColor("#333333"));
                } else {
                    helper.getView(2131296813).setVisibility(View.GONE);
                    helper.setTextColor(2131298112, Color.parseColor("#50333333"));
                }
                return;
            }
            case 7: {
                Integer imageRes = (Integer) item;
                // The item is a drawable resource id, which is passed to Glide.
                Glide.with(getContext()).load(imageRes).into((ImageView) helper.getView(2131296863));
                return;
            }
            case 8: {
                AltimeterTipItem tip = (AltimeterTipItem) item;
                int position = helper.getAdapterPosition();
                helper.setText(2131298181, tip.title);
                helper.setImageResource(2131296866, tip.iconRes);
                TextView tipView = helper.getView(2131298176);
                int count;
                // Position 0 lists two numbered entries and later rows list three; the two-entry
                // list uses the same resource pairs as entries two and three of the three-entry
                // list, so the three-entry list only adds its first pair.
                if (position == 0) {
                    count = 2;
                } else {
                    count = 3;
                }
                I_2 span = new I_2();
                span.s = new F_2();
                span.b = "";
                span.u = -1;
                span.c();
                span.a = tipView;
                for (int index = 0; index < count; index++) {
                    int number = index + 1;
                    // Each entry starts with its 1-based number and an ideographic comma, such as
                    // 1、 and then 2、, followed by the same shared string resource.
                    span.a(number + "\u3001");
                    span.a(ResUtil.getStr(2131755102));
                    if (count == 2) {
                        if (index == 0) {
                            span.a(ResUtil.getStr(2131755101));
                        } else {
                            span.a(ResUtil.getStr(2131755123));
                        }
                    } else if (index == 0) {
                        span.a(ResUtil.getStr(2131755110));
                    } else if (index == 1) {
                        span.a(ResUtil.getStr(2131755101));
                    } else {
                        span.a(ResUtil.getStr(2131755123));
                    }
                    span.d = Color.parseColor("#FF0000");
                    span.a(", ");
                    if (count == 2) {
                        if (index == 0) {
                            span.a(ResUtil.getStr(2131755122));
                        } else {
                            span.a(ResUtil.getStr(2131755100));
                        }
                    } else if (index == 0) {
                        span.a(ResUtil.getStr(2131755104));
                    } else if (index == 1) {
                        span.a(ResUtil.getStr(2131755122));
                    } else {
                        span.a(ResUtil.getStr(2131755100));
                    }
                    span.b();
                    span.u = 1;
                    span.q = 2131231416;
                    // Blank lines separate the entries, with none after the last, so three entries
                    // hold two \n\n breaks.
                    if (index != count - 1) {
                        span.a("\n\n");
                    }
                }
                span.b();
                F_2 text = span.s;
                TextView target = span.a;
                // The built text goes to tipView only when span.a is non-null; the extra view
                // below is shown only on the first row.
                if (target != null) {
                    target.setText(text);
                }
                span.t = true;
                helper.getView(2131299553).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 9: {
                AltimeterRetItem retItem = (AltimeterRetItem) item;
                helper.setText(2131298142, retItem.name);
                helper.setText(2131298183, retItem.value);
                return;
            }
            case 10: {
                // Type 10 items are plain strings, set directly as the text.
                String text = (String) item;
                ((TextView) helper.getView(2131298083)).setText(text);
                return;
            }
            default: {
                // Any type outside 0 to 10 treats the item as a colour string for a TextView
                // background.
                String color = (String) item;
                ((TextView) helper.getView(2131298078)).setBackgroundColor(Color.parseColor(color));
                return;
            }
        }
    }

    /**
     * Every instance returns 1 whatever its type, so this view type does not tell instances apart.
     */
    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return 2131494353;
            case 1:
                return 2131494358;
            case 2:
                return 2131494360;
            case 3:
                return 2131494361;
            case 4:
                return 2131494362;
            case 5:
                return 2131494363;
            case 6:
                return 2131494364;
            case 7:
                return 2131494374;
            case 8:
                return 2131494354;
            case 9:
                return 2131494355;
            case 10:
                // Type 10 picks between two layouts on each call, by whether the user-system
                // template type equals the ordinal of TYPE_1.
                return UserSysEventProxy.getInstance().getUsuTemplateType() == UsuTemplateType.TYPE_1.ordinal()
                        ? 2131494378 : 2131494377;
            default:
                return 2131494359;
        }
    }

    /**
     * Sets type 5, the folder row, whatever adapter is passed in.
     */
    public MediaItemProvider(FileAdapter adapter) {
        this.type = 5;
    }
}
