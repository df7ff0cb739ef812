/*
 * Singleton filter, keyed "APPD_vendor", that accepts a request only when its host's delegate is
 * an AppdTask whose vendor name equals the given string; any other delegate or vendor is rejected.
 */
package unnamed;

public class AppdVendorFilter extends FilterBase
{
    private static final AppdVendorFilter INSTANCE;
    
    public static AppdVendorFilter getInstance() {
        return AppdVendorFilter.INSTANCE;
    }
    
    @Override
    public FilterResult filter(final FilterRequest request, final FilterParams params, final FilterOptions options, final String s) {
        final FilterDelegate delegate = ((FilterHost)request).getDelegate();
        if (!(delegate instanceof AppdTask)) {
            return RejectResult.reject();
        }
        // The vendor comparison is exact and case-sensitive.
        if (!((AppdTask)delegate).getVendorName().equals(s)) {
            return RejectResult.reject();
        }
        return AcceptResult.accept();
    }
    
    private AppdVendorFilter() {
        super("APPD_vendor");
    }
    
    static {
        INSTANCE = new AppdVendorFilter();
    }
}
