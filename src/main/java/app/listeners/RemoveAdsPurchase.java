/*
 * Callback that, when the result it receives has a equal to 0, builds a query for a single in-app
 * product, submits it through the activity's billingClient, then asks the activity to query
 * purchases. Before submitting, it checks that the id is set, the list is non-empty and the
 * products share one type, throwing IllegalArgumentException otherwise. Which of three paths runs
 * depends on the client's state, and the fallback paths can replace activity.skuDetailsList with
 * an empty list.
 */
package app.listeners;

import com.melvobex.counter.MainActivity;

import f2.d_2;
import f2.g_2;
import f2.j_2;
import f2.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.HashSet;

public final class RemoveAdsPurchase implements f2.e_2
{
    public final MainActivity activity;
 
    public RemoveAdsPurchase(final MainActivity activity)
    {
        this.activity = activity;
    }
 
    public final void a(final g_2 billingResult)
    {
        // Any other value of a skips everything, queryPurchases included.
        if(billingResult.a == 0)
        {
            // Build the query for the "<package>_remove_ad" in-app product
            final QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
            final MainActivity activity = this.activity;
            // The id is the package name plus a fixed suffix: a package named x.y gives
            // x.y_remove_ad.
            final String productId = productBuilder.a = activity.self.getPackageName() + "_remove_ad";
            productBuilder.b = "inapp";
            
            if(productId == null)
            {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            
            final u7.j_2 productList = u7.e_2.i(1, new Object[]{new QueryProductDetailsParams.Product(productBuilder)});
            final QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            
            if(productList == null || productList.isEmpty())
            {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            
            // Distinct types are gathered with "play_pass_subs" left out; with the single product
            // here the set has one entry, so the check below passes.
            final HashSet<String> productTypes = new HashSet<>();
            final u7.a_2 iterator = productList.listIterator(0);
            
            while(iterator.hasNext())
            {
                final QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) iterator.next();
                
                if(!"play_pass_subs".equals(product.b))
                {
                    productTypes.add(product.b);
                }
            }
            
            if(productTypes.size() > 1)
            {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            
            paramsBuilder.a = t5.s_2.q(productList);
            final QueryProductDetailsParams productQueryParams = new QueryProductDetailsParams(paramsBuilder);
            // Three paths follow, tested on z(), q and the return of D; in each fallback path the
            // empty list replaces skuDetailsList only when that path's result has a equal to 0,
            // otherwise the old list stays.
            final d_2 billingClient = activity.billingClient;
            
            // Failed queries hand an empty product list to the activity
            if(!billingClient.z())
            {
                final g_2 result = f2.d0_2.h;
                final ArrayList<j_2> productDetails = new ArrayList<>();
                
                if(result.a == 0)
                {
                    activity.skuDetailsList = productDetails;
                }
            }
            else if(!billingClient.q)
            {
                t5.i_2.f("BillingClient", "Querying product details is not supported.");
                final g_2 result = f2.d0_2.m;
                final ArrayList<j_2> productDetails = new ArrayList<>();
                
                if(result.a == 0)
                {
                    activity.skuDetailsList = productDetails;
                }
            }
            else if(billingClient.D(new f2.h0_2(billingClient, productQueryParams, activity), 30000L, new f2.i0_2(activity, 0), billingClient.A()) == null)
            {
                final g_2 result = billingClient.C();
                final ArrayList<j_2> productDetails = new ArrayList<>();
                
                if(result.a == 0)
                {
                    activity.skuDetailsList = productDetails;
                }
            }
         
            // Reached after whichever path ran, so purchases are queried even when the product
            // query could not be submitted.
            activity.queryPurchases();
        }
    }
}
