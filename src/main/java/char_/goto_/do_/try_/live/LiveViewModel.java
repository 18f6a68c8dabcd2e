package char_.goto_.do_.try_.live;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.core.base.model.LiveInfo;
import app.home.listener.UpdateDialog;

import java.util.List;

public final class LiveViewModel {
   public ObservableField<LiveInfo> rule = new ObservableField();
   public List<? extends ChatMessage> messages;
   public ObservableBoolean showAd;
   public ObservableBoolean ended;
   public ObservableField<String> title;
   public ObservableInt likeCount;
   public ObservableField<String> notice;
   public ObservableInt giftCount;
   public ObservableInt viewerCount;

   public LiveViewModel() {
      this.showAd = new ObservableBoolean(false);
      this.ended = new ObservableBoolean(false);
      this.title = new ObservableField();
      this.likeCount = new ObservableInt();
      this.notice = new ObservableField();
      this.giftCount = new ObservableInt();
      this.viewerCount = new ObservableInt();
      UpdateDialog.Companion config = UpdateDialog.config;
      this.messages = UpdateDialog.items;
   }
}
