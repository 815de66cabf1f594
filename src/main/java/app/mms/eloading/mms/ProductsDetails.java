/*
 * Plain holder for one product's name, description, price and image number, filled through
 * setters. Price is kept as text and displayed unchanged. imageNumber defaults to 0, but
 * ProductsBaseAdapter needs a value from 1 to 8 before the row is drawn.
 */
package app.mms.eloading.mms;

// One product of Menu_Products' list.
public class ProductsDetails {
    private String name;
    private String itemDescription;
    private String price;
    private int imageNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }
}
