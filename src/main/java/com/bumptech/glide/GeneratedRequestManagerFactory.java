/*
 * Gives Glide's request manager retriever a factory whose build returns a BlogGlideRequests for
 * each lifecycle, so every request started through it uses that subclass.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ixtevex.bloodforsure.blog.BlogGlideRequests;

/**
 * Generated-code counterpart of GeneratedAppGlideModuleImpl: request managers are the app's
 * BlogGlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
      Context context) {
    // All four arguments pass through unchanged.
    return new BlogGlideRequests(glide, lifecycle, treeNode, context);
  }
}
