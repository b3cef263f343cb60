/*
 * Runs a full-screen photo capture screen: after camera permission is granted it configures the
 * preview, and each shutter press decodes a bitmap, optionally stamps a watermark view onto it,
 * and shows it for saving or retaking. A handler loop refreshes the watermark's time, date,
 * location and weather labels every two seconds from the location and weather fields. The AMap
 * location client fills location on each fix and triggers a weather lookup that fills weather. The
 * static kind, read once permission is granted, picks an initial mode: beauty filter, filter
 * panel, or watermark. The handler loop and location client stop in onDestroy.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.weather.lib.WeatherManager;

import flc.ast.BaseAc;
import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.databinding.ActivityCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jpkx.xyxks.sdea.R;

import listener.ResultListener;

import stark.common.apis.base.Weather;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Click handling for the buttons and the filter list arrives through onClickCallback and
 * onItemClickCallback, since this activity registers itself as their listener.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * Created in initView and filled in initData, so initData depends on initView having already
     * run.
     */
    private CameraFilterAdapter filterAdapter;
    /**
     * Index of the highlighted filter; it starts at 0 to match the only entry built with selected
     * set to true.
     */
    private int oldFilterPos = 0;
    /**
     * Tracks the beauty toggle; it changes only the button icon and which filter is applied, not
     * the list selection.
     */
    private boolean isFair = false;
    /**
     * Read when a bitmap is ready, so its value at decode time, not at shutter press, decides
     * whether a watermark is drawn.
     */
    private boolean isMark = false;

    /**
     * Empty means no successful fix yet; the timer then shows a placeholder string instead.
     */
    private String location = "";
    /**
     * Empty until a weather lookup succeeds; a failed lookup leaves the previous text in place.
     */
    private String weather = "";
    private Handler mHandler;
    private AMapLocationClient client;

    /**
     * Static, so a value set before launch stays in place for later launches unless it is reset;
     * only 1, 2 and 3 trigger extra setup.
     */
    public static int kind;

    /**
     * Reposts itself every 2000 ms, so the labels pick up new location and weather values within
     * about two seconds; stopTime breaks the loop.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvMarkTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH:mm")));
            mDataBinding.tvMarkDate.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd EEEE")));
            mDataBinding.tvMarkLocation.setText(TextUtils.isEmpty(location) ? getString(R.string.get_location_ing) : location);
            mDataBinding.tvMarkWeather.setText(TextUtils.isEmpty(weather) ? getString(R.string.get_weather_ing) : weather);
            mHandler.postDelayed(this, 2000);
        }
    };

    /**
     * Set by the picture callback and read by saveImg; it stays non-null after a retake, so Save
     * only returns early before the first capture.
     */
    private Bitmap saveBitmap = null;

    /**
     * Called only from the camera-permission callback; setLifecycleOwner lets the view open and
     * close the camera along with this activity's lifecycle.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setLifecycleOwner(this);

        int w = DensityUtil.getWith(mContext);
        int h = DensityUtil.getHeight(mContext);

        // Keeps only sizes with area at most the screen's and width exactly equal to it, e.g. on a
        // 1080x2340 screen only widths of 1080 with area up to 2,527,200 qualify.
        SizeSelector sizeSelector = SizeSelectors.maxArea(w * h);
        sizeSelector = SizeSelectors.and(sizeSelector, SizeSelectors.withFilter(size -> size.getWidth() == w));
        mDataBinding.cameraView.setPictureSize(sizeSelector);

        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {

            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Caps decode cost: if the capture has more pixels than the screen, both
                // dimensions are replaced by the screen's, e.g. a 4000x3000 capture becomes a
                // 1080x2340 decode.
                Size size = result.getSize();
                int dstW = size.getWidth();
                int dstH = size.getHeight();
                int w1 = DensityUtil.getWith(mContext);
                int h1 = DensityUtil.getHeight(mContext);
                if (dstW * dstH > w1 * h1) {
                    dstW = w1;
                    dstH = h1;
                }
                result.toBitmap(dstW, dstH, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        if (isMark) {
                            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                                @Override
                                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                                    //添加水印
                                    Bitmap tmpBmp = ImageUtils.view2Bitmap(mDataBinding.rlCameraMarkView);
                                    // A mutable copy is needed because a Canvas can only draw onto
                                    // a mutable bitmap.
                                    Bitmap finalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    Canvas canvas = new Canvas(finalBitmap);
                                    int canvasW = finalBitmap.getWidth();
                                    // Scales the watermark view's offset from preview coordinates
                                    // to bitmap coordinates, e.g. left 100 in a 540-wide container
                                    // on a 1080-wide bitmap gives x = 100*1080/540 = 200; y is
                                    // scaled the same way with heights.
                                    int markX = mDataBinding.rlCameraMarkView.getLeft() * canvasW;
                                    float x = markX * 1f / mDataBinding.cameraContainer.getWidth();
                                    int canvasH = finalBitmap.getHeight();
                                    int markY = mDataBinding.rlCameraMarkView.getTop() * canvasH;
                                    float y = markY * 1f / mDataBinding.cameraContainer.getHeight();
                                    // The snapshot of the watermark view is drawn at its own pixel
                                    // size; only its position is scaled.
                                    canvas.drawBitmap(tmpBmp, x, y, null);
                                    emitter.onNext(finalBitmap);
                                }

                                @Override
                                public void accept(Bitmap bitmap) {
                                    saveBitmap = bitmap;
                                    mDataBinding.ivCameraResultImg.setImageBitmap(bitmap);
                                }
                            });
                        } else {
                            saveBitmap = bitmap;
                            mDataBinding.ivCameraResultImg.setImageBitmap(bitmap);
                        }
                        // These visibility changes run right after the branch without waiting for
                        // the watermark task, which sets the image later in accept.
                        mDataBinding.ivCameraResultImg.setVisibility(View.VISIBLE);
                        mDataBinding.llCameraMainView.setVisibility(View.GONE);
                        mDataBinding.llCameraSaveView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onVideoRecordingStart() {
            }

            @Override
            public void onVideoRecordingEnd() {
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {

            }

            @Override
            public void onCameraClosed() {
            }
        });
    }

    @Override
    public void initData() {
        // The no-argument Handler binds to the current thread's looper, so the timer's label
        // updates run on the thread that called initData.
        mHandler = new Handler();
        WeatherManager.initCityData(null);
        // Started before the permission request so the clock and date labels fill in even while
        // the dialog is open.
        startTime();
        getPermission();
        List<MyCameraFilterBean> list = new ArrayList<>();
        // Eight entries pair a label, a colour string and the library filter at the same index in
        // Filters.values(); index 4 is also the one the beauty toggle uses.
        list.add(new MyCameraFilterBean(getString(R.string.camera_filter_name1), "#00000000", Filters.values()[0].newInstance(), true));
        list.add(new MyCameraFilterBean(getString(R.string.camera_filter_name2), "#80C376F3", Filters.values()[1].newInstance(), false));
        list.add(new MyCameraFilterBean(getString(R.string.camera_filter_name3), "#80323333", Filters.values()[2].newInstance(), false));
        list.add(new MyCameraFilterBean(getString(R.string.camera_filter_name4), "#806F7171", Filters.values()[3].newInstance(), false));
        list.add(new MyCameraFilterBean(getString(R.string.camera_filter_name5), "#80505151", Filters.values()[4].newInstance(), false));
        list.add(new MyCameraFilterBean(getString(R.string.camera_filter_name6), "#80999999", Filters.values()[5].newInstance(), false));
        list.add(new MyCameraFilterBean(getString(R.string.camera_filter_name7), "#80513232", Filters.values()[6].newInstance(), false));
        list.add(new MyCameraFilterBean(getString(R.string.camera_filter_name8), "#80787A7A", Filters.values()[7].newInstance(), false));
        filterAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivCameraMark.setOnClickListener(this);
        mDataBinding.ivCameraReversal.setOnClickListener(this);
        mDataBinding.ivCameraFair.setOnClickListener(this);
        mDataBinding.ivCameraFilter.setOnClickListener(this);
        mDataBinding.ivCameraStart.setOnClickListener(this);
        mDataBinding.cameraContainer.setOnClickListener(this);
        mDataBinding.llCameraFilterView.setOnClickListener(this);
        mDataBinding.tvCameraClose.setOnClickListener(this);
        mDataBinding.tvCameraSave.setOnClickListener(this);
        mDataBinding.tvCameraAgain.setOnClickListener(this);

        mDataBinding.rvFilerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new CameraFilterAdapter();
        mDataBinding.rvFilerList.setAdapter(filterAdapter);
        // Filter taps are routed to onItemClickCallback below.
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight before marking the new one; tapping the current item clears and
        // then re-selects it, so it stays highlighted.
        filterAdapter.getItem(oldFilterPos).selected = false;
        filterAdapter.notifyItemChanged(oldFilterPos);
        oldFilterPos = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyItemChanged(position);
        // Replaces any filter set by the beauty toggle, while isFair and its icon stay unchanged.
        mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).filter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCameraFair:
                isFair = !isFair;
                mDataBinding.ivCameraFair.setImageResource(isFair ? R.drawable.icon_my1 : R.drawable.icon_my);
                // Switches between filter 4 and filter 0 and ignores any filter picked from the
                // list.
                mDataBinding.cameraView.setFilter(Filters.values()[isFair ? 4 : 0].newInstance());
                break;
            case R.id.ivCameraStart:
                // Guards against a second capture while one is in progress.
                if (!mDataBinding.cameraView.isTakingPicture()) {
                    mDataBinding.cameraView.takePicture();
                }
                break;
            case R.id.ivCameraFilter:
                mDataBinding.llCameraMainView.setVisibility(View.GONE);
                mDataBinding.llCameraFilterView.setVisibility(View.VISIBLE);
                break;
            // Tapping the panel's background closes it the same way the close button does.
            case R.id.llCameraFilterView:
            case R.id.tvCameraClose:
                mDataBinding.llCameraMainView.setVisibility(View.VISIBLE);
                mDataBinding.llCameraFilterView.setVisibility(View.GONE);
                break;
            case R.id.ivCameraMark:
                // Turning the watermark off takes effect at once, but turning it on waits for
                // location permission; if that is refused isMark stays false.
                if (isMark) {
                    isMark = false;
                    mDataBinding.ivCameraMark.setImageResource(R.drawable.icon_sy);
                    mDataBinding.rlCameraMarkView.setVisibility(View.GONE);
                } else {
                    getLocation();
                }
                break;
            case R.id.ivCameraReversal:
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.tvCameraSave:
                // Nothing to save until the first picture has been taken.
                if (saveBitmap == null) {
                    return;
                }
                saveImg();
                break;
            // Returns to the preview without clearing saveBitmap, so the last picture can still be
            // saved from the result screen later.
            case R.id.tvCameraAgain:
                mDataBinding.ivCameraResultImg.setVisibility(View.GONE);
                mDataBinding.llCameraMainView.setVisibility(View.VISIBLE);
                mDataBinding.llCameraSaveView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * On grant it enables the watermark and starts location updates; startLoc's guard keeps
     * repeated grants from creating a second client.
     */
    private void getLocation() {
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION).reqPermissionDesc(getString(R.string.get_location_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                isMark = true;
                mDataBinding.ivCameraMark.setImageResource(R.drawable.icon_sy1);
                mDataBinding.rlCameraMarkView.setVisibility(View.VISIBLE);
                startLoc();
            }
        }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    /**
     * Camera setup and the kind-specific start mode both wait for this grant, so nothing on the
     * preview is configured before it.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                initCameraView();
                switch (kind) {
                    case 1:
                        isFair = true;
                        mDataBinding.ivCameraFair.setImageResource(R.drawable.icon_my1);
                        mDataBinding.cameraView.setFilter(Filters.values()[4].newInstance());
                        break;
                    case 2:
                        mDataBinding.llCameraMainView.setVisibility(View.GONE);
                        mDataBinding.llCameraFilterView.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        getLocation();
                        break;
                }
            }
        }).request();
    }

    /**
     * Success alone is not enough: a null payload is also ignored, leaving weather unchanged.
     */
    private void getWeather(String city) {
        WeatherManager.getWeather(this, city, new ResultListener<Weather>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Weather data) {
                if (!success) return;
                if (data != null) {
                    Weather.Realtime now = data.realtime;
                    //晴
                    String weather = now.info;
                    String temp = now.temperature;
                    String win = now.direct;
                    //晴 43℃ 西南风
                    weather = weather + " " + temp + "℃" + " " + win;
                    CameraActivity.this.weather = weather;
                }
            }
        });
    }

    /**
     * Shows a progress dialog until accept runs, and returns the screen to preview mode once
     * saving has finished.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Writes two copies, a PNG at a generated path under /homeDrafts and a PNG in the
                // photo album.
                String path = FileUtil.generateFilePath("/homeDrafts", ".png");
                ImageUtils.save(saveBitmap, path, Bitmap.CompressFormat.PNG);
                ImageUtils.save2Album(saveBitmap, Bitmap.CompressFormat.PNG);
                // The emitted empty string only signals completion; accept ignores its value.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_album_suc);
                mDataBinding.ivCameraResultImg.setVisibility(View.GONE);
                mDataBinding.llCameraMainView.setVisibility(View.VISIBLE);
                mDataBinding.llCameraSaveView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The null check makes this idempotent; the client is cleared only by stopLoc, so it keeps
     * running after the watermark is turned off.
     */
    private void startLoc() {
        if (client != null) return;

        client = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A 1000 ms interval gives roughly one fix per second, and setNeedAddress is required for
        // the province, city and district fields read below.
        option.setInterval(1000);
        option.setNeedAddress(true);
        client.setLocationOption(option);

        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Null results and any error code other than success are dropped, so location
                // keeps its last good value.
                if (aMapLocation == null) {
                    return;
                }

                if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }

                //定位成功回调信息，设置相关消息
                String prov = aMapLocation.getProvince();
                String city = aMapLocation.getCity();
                String district = aMapLocation.getDistrict();
                // The three parts are joined with no separator.
                location = prov + city + district;

                // A weather request goes out on each successful fix, so with the one-second
                // interval lookups repeat about once per second.
                getWeather(aMapLocation.getCity());
            }
        });

        client.startLocation();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopLoc() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            // Cleared so that a later startLoc would build a new client instead of returning
            // early.
            client = null;
        }
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable so the loop cannot touch the binding after the activity is
        // gone.
        stopTime();
        stopLoc();
    }

    /**
     * Static accessors that let other code read this instance's private weather, location and
     * handler fields.
     */
    public static String getWeather(CameraActivity ac) {
        return ac.weather;
    }

    public static String getLocation(CameraActivity ac) {
        return ac.location;
    }

    public static Handler getHandler(CameraActivity ac) {
        return ac.mHandler;
    }
}
