/*
 * Holds an optional ProductDataView from its constructor and builds fresh TopicRepository and
 * MemberRepository instances on each create call, for the DataModule factories.
 */
package app.download;

public class DataModule {
    private ProductDataContract.ProductDataView dataBuilder;

    public DataModule() {

    }

    TopicSource createTopicSource() {
        return new TopicRepository();
    }

    MemberSource createMemberSource() {
        return new MemberRepository();
    }

    public DataModule(ProductDataContract.ProductDataView builder) {
        this.dataBuilder = builder;
    }

    ProductDataContract.ProductDataView getDataBuilder() {
        return dataBuilder;
    }
}
