package mimelio.boostfansfollowers.top;

/**
 * Posted by onRefresh() after the delay, it reloads the fragment's category list once.
 */
class CategoryReloadRunnable implements Runnable {


    final CategoriesFragment fragment;


    CategoryReloadRunnable(CategoriesFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void run() {
        fragment.categoryAdapter.clear();
        fragment.loadCategories();
    }


}
