/*
 * Mutable record of a gift: its name, an int image value, a price and a count.
 */
package char_.goto_.do_.try_.live;

public class GiftItem {
   public String name;
   public int image;
   public int price;
   public int count;

   public GiftItem(String name, int image, int price, int count) {
      this.name = name;
      this.image = image;
      this.price = price;
      this.count = count;
   }
}
