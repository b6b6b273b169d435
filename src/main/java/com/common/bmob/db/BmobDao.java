/*
 * Declares local storage for TryHair records: insert one or many, update, delete by object or by
 * id, list all, filter by recommend flag or by name and gender, and find one by id, which may
 * return null.
 */
package com.common.bmob.db;

import com.common.bmob.hair.TryHair;

import java.util.List;

/**
 * 描述：Bmob DAO
 */
public interface BmobDao {

    void insertTryHair(TryHair hair);

    void insertTryHair(List<? extends TryHair> hairs);

    void updateTryHair(TryHair hair);

    void deleteTryHair(TryHair hair);

    void deleteTryHairById(long id);

    List<TryHair> queryTryHair();

    List<TryHair> queryTryRecommendHair(boolean recommend);

    List<TryHair> queryTryHairByNameGender(String name, int gender);

    TryHair findTryHair(long id);
}
