package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler generates this interface with one getter
 * per class of instance binding adapters. The app has none, so it has no members.
 */
public interface DataBindingComponent {
}
