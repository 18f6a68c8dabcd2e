/*
 * Mutable holder for one chat line: sender name, text, a numeric type and an avatar string; the
 * no-argument constructor leaves them null or zero.
 */
package char_.goto_.do_.try_.live;

public class ChatMessage {
   public String name;
   public String text;
   public int type;
   public String avatar;

   public ChatMessage() {
   }

   public ChatMessage(String name, String text, int type, String avatar, String typeString) {
      this.name = name;
      this.text = text;
      this.type = type;
      this.avatar = avatar;
   }
}
