package char_.goto_.do_.try_.live;

public class GiftItem {
   public String name;
   public int id;
   public int price;
   public int count;

   public GiftItem(String name, int id, int price, int count) {
      this.name = name;
      this.id = id;
      this.price = price;
      this.count = count;
   }
}
