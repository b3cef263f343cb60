/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes of this
 * module's twenty layouts, for the androidx data binding runtime. INTERNAL_LAYOUT_ID_LOOKUP turns
 * an R.layout id into a small local number; getDataBinder switches on that number, checks the root
 * view's tag against the expected string and builds the matching BindingImpl. InnerLayoutIdLookup
 * runs the reverse path from tag string to R.layout id for getLayoutId, and InnerBrLookup serves
 * convertBrIdToString. All tables are filled in static initialisers and only read by the methods
 * here. collectDependencies hands the runtime the mappers of the other modules whose layouts this
 * one does not know.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCameraBindingImpl;
import flc.ast.databinding.ActivityCompressBindingImpl;
import flc.ast.databinding.ActivityEditPictureBindingImpl;
import flc.ast.databinding.ActivityEffectBindingImpl;
import flc.ast.databinding.ActivityFairBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityHomeDraftsBindingImpl;
import flc.ast.databinding.ActivityLookImgBindingImpl;
import flc.ast.databinding.ActivityMagnifierBindingImpl;
import flc.ast.databinding.ActivityMyAlbumBindingImpl;
import flc.ast.databinding.ActivityPasswordBindingImpl;
import flc.ast.databinding.ActivityRecycleBinBindingImpl;
import flc.ast.databinding.ActivityRepairBindingImpl;
import flc.ast.databinding.ActivitySelPictureBindingImpl;
import flc.ast.databinding.ActivitySettingsBindingImpl;
import flc.ast.databinding.ActivitySplitBindingImpl;
import flc.ast.databinding.FragmentAlbumBindingImpl;
import flc.ast.databinding.FragmentEditBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local layout numbers run from 1 to 20, one per layout, so that 0 can mean "not a layout of
   * this module". Each value must stay distinct because getDataBinder uses them as switch labels.
   * A new layout needs a new number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;
  
  private static final int LAYOUT_ACTIVITYCOMPRESS = 2;
  
  private static final int LAYOUT_ACTIVITYEDITPICTURE = 3;
  
  private static final int LAYOUT_ACTIVITYEFFECT = 4;
  
  private static final int LAYOUT_ACTIVITYFAIR = 5;
  
  private static final int LAYOUT_ACTIVITYHOME = 6;
  
  private static final int LAYOUT_ACTIVITYHOMEDRAFTS = 7;
  
  private static final int LAYOUT_ACTIVITYLOOKIMG = 8;
  
  private static final int LAYOUT_ACTIVITYMAGNIFIER = 9;
  
  private static final int LAYOUT_ACTIVITYMYALBUM = 10;
  
  private static final int LAYOUT_ACTIVITYPASSWORD = 11;
  
  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 12;
  
  private static final int LAYOUT_ACTIVITYREPAIR = 13;
  
  private static final int LAYOUT_ACTIVITYSELPICTURE = 14;
  
  private static final int LAYOUT_ACTIVITYSETTINGS = 15;
  
  private static final int LAYOUT_ACTIVITYSPLIT = 16;
  
  private static final int LAYOUT_FRAGMENTALBUM = 17;
  
  private static final int LAYOUT_FRAGMENTEDIT = 18;
  
  private static final int LAYOUT_FRAGMENTHOME = 19;
  
  private static final int LAYOUT_FRAGMENTMY = 20;
  
  /**
   * Keyed by R.layout id and valued by the local number above, sized for the 20 entries.
   * SparseIntArray avoids boxing the int keys, and its get returns 0 for a missing key, which
   * getDataBinder relies on to reject unknown layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);
  
  static {
    // Filled once when the class loads, before any getDataBinder call can read it. A layout
    // missing here falls through to null in getDataBinder even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_compress, LAYOUT_ACTIVITYCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_edit_picture, LAYOUT_ACTIVITYEDITPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_effect, LAYOUT_ACTIVITYEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_fair, LAYOUT_ACTIVITYFAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_home_drafts, LAYOUT_ACTIVITYHOMEDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_look_img, LAYOUT_ACTIVITYLOOKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_magnifier, LAYOUT_ACTIVITYMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_my_album, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_recycle_bin, LAYOUT_ACTIVITYRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_repair, LAYOUT_ACTIVITYREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_sel_picture, LAYOUT_ACTIVITYSELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.activity_split, LAYOUT_ACTIVITYSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jpkx.xyxks.sdea.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
  }
  
  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.activity_split
   * looks up to 16, the view's tag must be exactly "layout/activity_split_0", and an
   * ActivitySplitBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module yields 0 here, so the method returns null and the runtime can
    // ask the mappers from collectDependencies instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. The expected tag strings are the same keys held by
      // InnerLayoutIdLookup, so the two tables must change together.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails fast with a RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, compared with equals so that a non-String tag
        // never matches. Any other tag throws IllegalArgumentException naming the layout and the
        // received tag.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESS: {
          if ("layout/activity_compress_0".equals(tag)) {
            return new ActivityCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPICTURE: {
          if ("layout/activity_edit_picture_0".equals(tag)) {
            return new ActivityEditPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEFFECT: {
          if ("layout/activity_effect_0".equals(tag)) {
            return new ActivityEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAIR: {
          if ("layout/activity_fair_0".equals(tag)) {
            return new ActivityFairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDRAFTS: {
          if ("layout/activity_home_drafts_0".equals(tag)) {
            return new ActivityHomeDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKIMG: {
          if ("layout/activity_look_img_0".equals(tag)) {
            return new ActivityLookImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNIFIER: {
          if ("layout/activity_magnifier_0".equals(tag)) {
            return new ActivityMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnifier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYALBUM: {
          if ("layout/activity_my_album_0".equals(tag)) {
            return new ActivityMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEBIN: {
          if ("layout/activity_recycle_bin_0".equals(tag)) {
            return new ActivityRecycleBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIR: {
          if ("layout/activity_repair_0".equals(tag)) {
            return new ActivityRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELPICTURE: {
          if ("layout/activity_sel_picture_0".equals(tag)) {
            return new ActivitySelPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLIT: {
          if ("layout/activity_split_0".equals(tag)) {
            return new ActivitySplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIT: {
          if ("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // This is the last case. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, so a
        // matched number always returns or throws.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array gives null at once. For a
   * known layout only the first view's tag is checked, and every path still ends in null or the
   * missing-tag exception, since no case here builds a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] must be non-null, because only a null or empty array is screened above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a root tag such as "layout/fragment_my_0" gives
   * R.layout.fragment_my. A null tag, or one not in InnerLayoutIdLookup, gives 0, the same
   * "unknown" value getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null and must be checked before
    // unboxing, or a NullPointerException would follow.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0, "_all", is registered, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with twenty mappers from the libraries this app uses, so their
   * layouts can be bound through the same runtime. The initial capacity of 20 matches the entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The first entry is the androidx baseAdapters mapper; the rest come from the app's library
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stark.amap.DataBinderMapperImpl());
    result.add(new com.stark.camera.kit.DataBinderMapperImpl());
    result.add(new com.stark.colorpicker.lib.DataBinderMapperImpl());
    result.add(new com.stark.common.res.DataBinderMapperImpl());
    result.add(new com.stark.imgedit.DataBinderMapperImpl());
    result.add(new com.stark.jigsaw.DataBinderMapperImpl());
    result.add(new com.stark.more.DataBinderMapperImpl());
    result.add(new com.stark.picselect.DataBinderMapperImpl());
    result.add(new com.stark.usersys.lib.DataBinderMapperImpl());
    result.add(new com.stark.usersyspay.lib.DataBinderMapperImpl());
    result.add(new com.stark.usersysui.lib.DataBinderMapperImpl());
    result.add(new com.stark.weather.lib.DataBinderMapperImpl());
    result.add(new stark.ad.gromore.DataBinderMapperImpl());
    result.add(new stark.ad.hw.DataBinderMapperImpl());
    result.add(new stark.ad.ks.DataBinderMapperImpl());
    result.add(new stark.app.adbd.DataBinderMapperImpl());
    result.add(new stark.common.api.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    result.add(new stark.common.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString, holding a single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys must match the strings compared in
   * getDataBinder, and its values must match the keys of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Twenty entries, one per layout, each tag being "layout/" plus the layout name plus "_0".
      sKeys.put("layout/activity_camera_0", jpkx.xyxks.sdea.R.layout.activity_camera);
      sKeys.put("layout/activity_compress_0", jpkx.xyxks.sdea.R.layout.activity_compress);
      sKeys.put("layout/activity_edit_picture_0", jpkx.xyxks.sdea.R.layout.activity_edit_picture);
      sKeys.put("layout/activity_effect_0", jpkx.xyxks.sdea.R.layout.activity_effect);
      sKeys.put("layout/activity_fair_0", jpkx.xyxks.sdea.R.layout.activity_fair);
      sKeys.put("layout/activity_home_0", jpkx.xyxks.sdea.R.layout.activity_home);
      sKeys.put("layout/activity_home_drafts_0", jpkx.xyxks.sdea.R.layout.activity_home_drafts);
      sKeys.put("layout/activity_look_img_0", jpkx.xyxks.sdea.R.layout.activity_look_img);
      sKeys.put("layout/activity_magnifier_0", jpkx.xyxks.sdea.R.layout.activity_magnifier);
      sKeys.put("layout/activity_my_album_0", jpkx.xyxks.sdea.R.layout.activity_my_album);
      sKeys.put("layout/activity_password_0", jpkx.xyxks.sdea.R.layout.activity_password);
      sKeys.put("layout/activity_recycle_bin_0", jpkx.xyxks.sdea.R.layout.activity_recycle_bin);
      sKeys.put("layout/activity_repair_0", jpkx.xyxks.sdea.R.layout.activity_repair);
      sKeys.put("layout/activity_sel_picture_0", jpkx.xyxks.sdea.R.layout.activity_sel_picture);
      sKeys.put("layout/activity_settings_0", jpkx.xyxks.sdea.R.layout.activity_settings);
      sKeys.put("layout/activity_split_0", jpkx.xyxks.sdea.R.layout.activity_split);
      sKeys.put("layout/fragment_album_0", jpkx.xyxks.sdea.R.layout.fragment_album);
      sKeys.put("layout/fragment_edit_0", jpkx.xyxks.sdea.R.layout.fragment_edit);
      sKeys.put("layout/fragment_home_0", jpkx.xyxks.sdea.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", jpkx.xyxks.sdea.R.layout.fragment_my);
    }
  }
}
