/*
 * Sends the text typed in the LiveActivity's input box as a chat message of type 4: it closes the
 * input popup, appends the message through addMessage and then empties the box.
 */
package char_.goto_.do_.try_.live;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.live.chat.StringDecoder;

import com.renvatia.singlead.page.live.LiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InputSendClickListener implements View.OnClickListener {
   public final LiveActivity activity;

   @Override
   public final void onClick(View it) {
      EditText edit = this.activity.inputEdit;
      if (edit == null) {
         Intrinsics.throwNpe();
         throw null;
      } else if (!Intrinsics.areEqual(edit.getText().toString(), "")) {
         PopupWindow popup = this.activity.inputPopup;
         if (popup == null) {
            Intrinsics.throwNpe();
            throw null;
         } else {
            popup.dismiss();
            String name = StringDecoder.decode("");
            edit = this.activity.inputEdit;
            if (edit == null) {
               Intrinsics.throwNpe();
               throw null;
            } else {
               ChatMessage message = new ChatMessage(name, edit.getText().toString(), 4, StringDecoder.decode(""), String.valueOf(4));
               this.activity.addMessage(message);
               edit = this.activity.inputEdit;
               if (edit == null) {
                  Intrinsics.throwNpe();
                  throw null;
               } else {
                  edit.setText("");
               }
            }
         }
      }
   }

   public InputSendClickListener(LiveActivity activity) {
      this.activity = activity;
   }
}
