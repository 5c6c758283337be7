/*
 * Holds an image resource id, a title and a URL string in public mutable fields, all set together
 * by the constructor.
 */
package ch.norberen.data.object;

public class AccesObject {

    public int resIdImage;
    public String title;
    public String url;

    public AccesObject(int resIdImage, String title, String url){
        this.resIdImage = resIdImage;
        this.title = title;
        this.url = url;
    }

}
