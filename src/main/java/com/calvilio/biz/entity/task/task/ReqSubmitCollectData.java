/*
 * Builds a request of collected image and text entries, each an id paired with a string value.
 * Callers append entries through addText and addImg, which create the matching list on first use.
 * It extends no BaseEntity and carries no SerializedName annotations.
 */
package com.calvilio.biz.entity.task.task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.Data;

@Data
public class ReqSubmitCollectData {
    @Data
    public static class DataEntity {
       int id;
       String value;

        public void setId(int id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }

        List<DataEntity> images;


        List<DataEntity> texts;


        public void setImages(List<DataEntity> images) {
            this.images = images;
        }

        public void setTexts(List<DataEntity> texts) {
            this.texts = texts;
        }

        public List<DataEntity> getImages() {
            return images;
        }

        public List<DataEntity> getTexts() {
            return texts;
        }
        /**
         * Both lists start out null, so a getter called before any add returns null, and setTexts
         * or setImages replaces a list rather than merging into it. CopyOnWriteArrayList copies
         * its array on each add, so an iteration in progress keeps seeing the earlier snapshot.
         */
        public void addText(int id, String value) {
            if (getTexts() == null) {
                setTexts(new CopyOnWriteArrayList<>());
            }
            DataEntity dataEntity = new DataEntity();
            dataEntity.setId(id);
            dataEntity.setValue(value);
            getTexts().add(dataEntity);
        }
        public void addImg(int id, String value) {
            if (getImages() == null) {
                setImages(new CopyOnWriteArrayList<>());
            }
            DataEntity dataEntity = new DataEntity();
            dataEntity.setId(id);
            dataEntity.setValue(value);
            getImages().add(dataEntity);
        }
}
