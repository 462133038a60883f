package androidx.databinding;

/**
 * The app's binding component. The app's layouts use no binding adapter that needs an instance, so
 * it declares nothing.
 */
public interface DataBindingComponent {
}
