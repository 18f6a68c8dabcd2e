/*
 * Maps layout ids to data binding classes for the app's bound layouts. getDataBinder turns a
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number,
 * and checks the root view's tag against one expected string before building the binding.
 * getLayoutId goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 * Both tables must list the same layouts, and each case's expected tag must equal the key under
 * which that layout appears in sKeys.
 */
package com.renvatia.singlead;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.databinding.ActivityDetailBindingImpl;
import com.renvatia.singlead.databinding.ActivityLiveBindingImpl;
import com.renvatia.singlead.databinding.ActivitySettingBindingImpl;
import com.renvatia.singlead.databinding.ActivityWithdrawBindingImpl;
import com.renvatia.singlead.databinding.FragmentEarnBindingImpl;
import com.renvatia.singlead.databinding.FragmentGameHomeBindingImpl;
import com.renvatia.singlead.databinding.FragmentJobBindingImpl;
import com.renvatia.singlead.databinding.FragmentLiveHomeBindingImpl;
import com.renvatia.singlead.databinding.FragmentProfileBindingImpl;
import com.renvatia.singlead.databinding.FragmentRealLiveHomeBindingImpl;
import com.renvatia.singlead.databinding.FragmentRealVideoHomeBindingImpl;
import com.renvatia.singlead.databinding.FragmentWelfareBindingImpl;
import com.renvatia.singlead.databinding.ItemEarnBindingImpl;
import com.renvatia.singlead.databinding.ItemFeatureBindingImpl;
import com.renvatia.singlead.databinding.ItemJobBindingImpl;
import com.renvatia.singlead.databinding.ItemLiveBindingImpl;
import com.renvatia.singlead.databinding.ItemRealLiveBindingImpl;
import com.renvatia.singlead.databinding.ItemRealVideoBindingImpl;
import com.renvatia.singlead.databinding.ItemRecommendBindingImpl;
import com.renvatia.singlead.databinding.ItemVipBindingImpl;
import com.renvatia.singlead.databinding.LayoutCommonBottomBindingImpl;

import java.util.HashMap;

// Lists the binding layouts whose binding classes are in the build.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_LAYOUTCOMMONBOTTOM = 1;

  private static final int LAYOUT_ITEMRECOMMEND = 2;

  private static final int LAYOUT_ITEMVIP = 3;

  private static final int LAYOUT_FRAGMENTPROFILE = 4;

  private static final int LAYOUT_FRAGMENTEARN = 5;

  private static final int LAYOUT_ITEMEARN = 6;

  private static final int LAYOUT_FRAGMENTJOB = 7;

  private static final int LAYOUT_ITEMJOB = 8;

  private static final int LAYOUT_FRAGMENTWELFARE = 9;

  private static final int LAYOUT_FRAGMENTGAMEHOME = 10;

  private static final int LAYOUT_ITEMFEATURE = 11;

  private static final int LAYOUT_ACTIVITYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 14;

  private static final int LAYOUT_FRAGMENTREALVIDEOHOME = 15;

  private static final int LAYOUT_ITEMREALVIDEO = 16;

  private static final int LAYOUT_ACTIVITYLIVE = 17;

  private static final int LAYOUT_FRAGMENTLIVEHOME = 18;

  private static final int LAYOUT_ITEMLIVE = 19;

  private static final int LAYOUT_FRAGMENTREALLIVEHOME = 20;

  private static final int LAYOUT_ITEMREALLIVE = 21;

  /**
   * The initial capacity matches the 21 layouts put below; it only sets the starting size, so a
   * layout added later still fits even if this number is not raised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a layout id with its local number; a layout left out here makes getDataBinder
    // return null for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_bottom, LAYOUT_LAYOUTCOMMONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn, LAYOUT_FRAGMENTEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn, LAYOUT_ITEMEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job, LAYOUT_FRAGMENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job, LAYOUT_ITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_home, LAYOUT_FRAGMENTGAMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_video_home, LAYOUT_FRAGMENTREALVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_video, LAYOUT_ITEMREALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_home, LAYOUT_FRAGMENTLIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_live_home, LAYOUT_FRAGMENTREALLIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_live, LAYOUT_ITEMREALLIVE);
  }

  /**
   * Returns null for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it
   * throws RuntimeException when the root view has no tag, and IllegalArgumentException when the
   * tag differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the item_vip layout id gives 3, so the LAYOUT_ITEMVIP case runs; an unlisted id
    // gives 0, skips the whole block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts, so a null tag throws here, while an unknown
      // layout id returns null quietly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case order differs from the constant order, with ACTIVITYLIVE before
      // FRAGMENTREALVIDEOHOME; switch picks cases by value, so this order has no effect.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOMMONBOTTOM: {
          // Only the exact string ending in _0 is accepted; any other tag throws, and the message
          // carries the tag that was received, to help trace which view was passed.
          if ("layout/layout_common_bottom_0".equals(tag)) {
            return new LayoutCommonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARN: {
          if ("layout/fragment_earn_0".equals(tag)) {
            return new FragmentEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earn is invalid. Received: " + tag);
        }
        // The item_earn binding belongs to the Earn list rows; its tag follows the same
        // exact-match rule as every other case.
        case  LAYOUT_ITEMEARN: {
          if ("layout/item_earn_0".equals(tag)) {
            return new ItemEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOB: {
          if ("layout/fragment_job_0".equals(tag)) {
            return new FragmentJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOB: {
          if ("layout/item_job_0".equals(tag)) {
            return new ItemJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEHOME: {
          if ("layout/fragment_game_home_0".equals(tag)) {
            return new FragmentGameHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURE: {
          if ("layout/item_feature_0".equals(tag)) {
            return new ItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Local number 17 is checked here, ahead of 15 and 16, which appear at the end of the
        // switch.
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEHOME: {
          if ("layout/fragment_live_home_0".equals(tag)) {
            return new FragmentLiveHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVE: {
          if ("layout/item_live_0".equals(tag)) {
            return new ItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALLIVEHOME: {
          if ("layout/fragment_real_live_home_0".equals(tag)) {
            return new FragmentRealLiveHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_live_home is invalid. Received: " + tag);
        }
        // Local number 21, the highest, gets its case before the two real-video layouts.
        case  LAYOUT_ITEMREALLIVE: {
          if ("layout/item_real_live_0".equals(tag)) {
            return new ItemRealLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_real_live is invalid. Received: " + tag);
        }
        // Local numbers 15 and 16 come last in the switch; a new layout can take any free number
        // as long as the table above and sKeys both gain an entry for it.
        case  LAYOUT_FRAGMENTREALVIDEOHOME: {
          if ("layout/fragment_real_video_home_0".equals(tag)) {
            return new FragmentRealVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_video_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALVIDEO: {
          if ("layout/item_real_video_0".equals(tag)) {
            return new ItemRealVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_real_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup: every listed local number has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Returns 0 for an unknown or null tag, the same value SparseIntArray.get gives for a missing id
   * in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map lookup, so it always yields 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_vip_0" gives the item_vip layout id, while "layout/item_vip_1" is not
    // a key, so the lookup yields null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its static table is built only when getLayoutId first reads sKeys, not when the
   * mapper class itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 16 and the default load factor of 0.75, the map resizes on the 13th put, so
     * loading all 21 keys grows it to 32 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys must be spelled exactly like the tags checked in getDataBinder, or getLayoutId and
      // getDataBinder disagree about a layout.
      sKeys.put("layout/layout_common_bottom_0", R.layout.layout_common_bottom);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_earn_0", R.layout.fragment_earn);
      sKeys.put("layout/item_earn_0", R.layout.item_earn);
      sKeys.put("layout/fragment_job_0", R.layout.fragment_job);
      sKeys.put("layout/item_job_0", R.layout.item_job);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/fragment_game_home_0", R.layout.fragment_game_home);
      sKeys.put("layout/item_feature_0", R.layout.item_feature);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/fragment_real_video_home_0", R.layout.fragment_real_video_home);
      sKeys.put("layout/item_real_video_0", R.layout.item_real_video);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/fragment_live_home_0", R.layout.fragment_live_home);
      sKeys.put("layout/item_live_0", R.layout.item_live);
      sKeys.put("layout/fragment_real_live_home_0", R.layout.fragment_real_live_home);
      sKeys.put("layout/item_real_live_0", R.layout.item_real_live);
    }
  }
}
