/*
 * Abstract ViewDataBinding base that holds a PlayerModel and an Activity_Profile.ProfileListener.
 * Its constructor copies thirteen named views into public final fields, and subclasses must
 * implement setModel and setProfileListener. quickSortRange is an in-place integer sort that uses
 * none of the binding state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welritia.tonkoffline.Activity_Profile;

import app.game.PlayerModel;

import utils.CircularImageView;
import utils.MagicTextView;

public abstract class GameTableBindingBase extends ViewDataBinding {

    public PlayerModel model;
    public Activity_Profile.ProfileListener profileListener;

    public GameTableBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView setNameImage, CircularImageView userAvatar, MagicTextView userNameText, View userFrame, MagicTextView handsPlayedText, ImageButton backButton, MagicTextView chipsText, View tableFrame, MagicTextView biggestHandText, View dealerFrame, MagicTextView pointsText, MagicTextView editNameButton, EditText editName, ImageView spareImage17, View spareView18, View spareView19, MagicTextView handsWonText, MagicTextView spareText21, MagicTextView spareText22, MagicTextView spareText23, MagicTextView spareText24, ImageView spareImage25, View spareView26, MagicTextView animButton, MagicTextView closeButton, MagicTextView spareText29) {
        // Must be the first statement; it passes ViewDataBinding the component, the root view and
        // the count of observed local fields.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned exactly once here, so these views stay fixed for the
        // binding's lifetime.
        this.setNameImage = setNameImage;
        this.userAvatar = userAvatar;
        this.userNameText = userNameText;
        this.handsPlayedText = handsPlayedText;
        this.backButton = backButton;
        this.chipsText = chipsText;
        this.biggestHandText = biggestHandText;
        this.pointsText = pointsText;
        this.editNameButton = editNameButton;
        this.editName = editName;
        this.handsWonText = handsWonText;
        this.animButton = animButton;
        this.closeButton = closeButton;
    }

    public abstract void setModel(PlayerModel model);
    public abstract void setProfileListener(Activity_Profile.ProfileListener profileListener);

    /**
     * Sorts arr[start..end], with end inclusive: one partition pass around the pivot arr[start],
     * then each side the same way. For example, [3, 1, 4, 2] with 0..3 becomes [1, 2, 3, 4]. An
     * empty or one-element range returns without touching arr. end must be below arr.length.
     */
    public void quickSortRange(int[] arr, int start, int end){
        //start大于或等于end时直接返回
        if(start >= end) return;
        //获得基准值
        int mid = arr[start];
        //设置左右两个游标，两游标相遇时退出循环
        int left = start, right = end;
        // Trace for [3, 1, 4, 2] over 0..3 with mid 3. The value 2 at right moves to index 0,
        // giving [2, 1, 4, 2] and left 1. left then skips 1 and stops at 4, which moves to index
        // 3, giving [2, 1, 4, 4] and right 2. The cursors meet at 2, where mid is written back,
        // giving [2, 1, 3, 4].
        while(left < right){
            //控制right游标比较并左移
            while(left < right && arr[right] >= mid){
                right--;
            }
            //把right游标的值赋予给arr[left],此时arr[left]已保存于mid中
            if(left < right) {
                arr[left] = arr[right];
                left++;
            }

            //控制left游标并比较并右移
            while (left < right && arr[left] <= mid) {
                left++;
            }
            //把left游标的值赋予给arr[right],此时arr[right]已保存于arr[left]中
            if(left < right) {
                arr[right] = arr[left];
                right--;
            }
        }
        //把基准值放回两游标相遇处
        arr[left] = mid;
        // left - 1 can fall below start and left + 1 can pass end; the start >= end check returns
        // for both. A range that is already sorted splits off one element per call, so recursion
        // depth grows with the range length.
        quickSortRange(arr, start, left - 1);
        quickSortRange(arr, left + 1, end);
    }

    public final ImageView setNameImage;
    public final CircularImageView userAvatar;
    public final MagicTextView userNameText;
    public final MagicTextView handsPlayedText;
    public final ImageButton backButton;
    public final MagicTextView chipsText;
    public final MagicTextView biggestHandText;
    public final MagicTextView pointsText;
    public final MagicTextView editNameButton;
    public final EditText editName;
    public final MagicTextView handsWonText;
    public final MagicTextView animButton;
    public final MagicTextView closeButton;
}
