package test.ejb;

import java.util.Iterator;

/**
 * Example client: creates a book for each name, author and price given as arguments, then prints
 * every book.
 *
 */
public class BookClient
{
   public static void main(String[] args)
      throws Exception
   {
      BookHome home = BookUtil.getHome();
      for (int i = 0; i + 2 < args.length; i += 3)
      {
         home.create(args[i], args[i + 1], Integer.parseInt(args[i + 2]));
      }
      for (Iterator it = home.findAll().iterator(); it.hasNext();)
      {
         System.out.println(((Book) it.next()).getData());
      }
   }
}
