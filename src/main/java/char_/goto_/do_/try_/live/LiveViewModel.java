/*
 * Observable state for the live screen. It holds the current LiveInfo, the chat message list and
 * flags for whether the gift panel is showing and whether the stream has ended. It also holds the
 * richer's name, avatar, info, gift count and gift picture.
 */
package char_.goto_.do_.try_.live;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.core.base.model.LiveInfo;
import app.home.listener.UpdateDialog;

import java.util.List;

public final class LiveViewModel {
   public ObservableField<LiveInfo> oLive = new ObservableField();
   public List<? extends ChatMessage> messages;
   public ObservableBoolean oIsShowGift;
   public ObservableBoolean oIsEnd;
   public ObservableField<String> oRicherName;
   public ObservableInt oRicherAvatar;
   public ObservableField<String> oRicherInfo;
   public ObservableInt oRicherGiftCount;
   public ObservableInt oRicherGiftPic;

   public LiveViewModel() {
      this.oIsShowGift = new ObservableBoolean(false);
      this.oIsEnd = new ObservableBoolean(false);
      this.oRicherName = new ObservableField();
      this.oRicherAvatar = new ObservableInt();
      this.oRicherInfo = new ObservableField();
      this.oRicherGiftCount = new ObservableInt();
      this.oRicherGiftPic = new ObservableInt();
      // messages refers to the same list object that UpdateDialog.items holds when the model is
      // built.
      this.messages = UpdateDialog.items;
   }
}
